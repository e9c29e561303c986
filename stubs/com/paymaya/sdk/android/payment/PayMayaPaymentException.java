package com.paymaya.sdk.android.payment;

/** Stand-in for the PayMaya SDK com.paymaya.sdk.android.payment.PayMayaPaymentException: tokenising failed. */
public class PayMayaPaymentException extends Exception {
    public PayMayaPaymentException(String message) {
        super(message);
    }
}
