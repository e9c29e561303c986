package com.paymaya.sdk.android.payment.models;

/** Stand-in for the PayMaya SDK com.paymaya.sdk.android.payment.models.Card: the card details to tokenise (only the number is kept). */
public final class Card {
    private final String number;

    public Card(String number, String expiryMonth, String expiryYear, String cvc) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
