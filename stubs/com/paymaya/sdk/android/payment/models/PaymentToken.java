package com.paymaya.sdk.android.payment.models;

/** Stand-in for the PayMaya SDK com.paymaya.sdk.android.payment.models.PaymentToken: a tokenised card's id. */
public final class PaymentToken {
    private final String paymentTokenId;

    public PaymentToken(String paymentTokenId) {
        this.paymentTokenId = paymentTokenId;
    }

    public String getPaymentTokenId() {
        return paymentTokenId;
    }
}
