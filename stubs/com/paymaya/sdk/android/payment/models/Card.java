package com.paymaya.sdk.android.payment.models;

/** Stand-in for the PayMaya SDK com.paymaya.sdk.android.payment.models.Card: the card details to tokenise. */
public final class Card {
    private final String number;
    private final String expiryMonth;
    private final String expiryYear;
    private final String cvc;

    public Card(String number, String expiryMonth, String expiryYear, String cvc) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getCvc() {
        return cvc;
    }
}
