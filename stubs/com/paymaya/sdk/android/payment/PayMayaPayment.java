package com.paymaya.sdk.android.payment;

import com.paymaya.sdk.android.payment.models.Card;
import com.paymaya.sdk.android.payment.models.PaymentToken;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the PayMaya SDK com.paymaya.sdk.android.payment.PayMayaPayment (not served; there is no PayMaya
 * service here). It answers unpaid: getPaymentToken() throws PayMayaPaymentException, unless a test has called
 * {@link #setNextTokenForTest(String)}, whose token the next getPaymentToken() hands back once.
 */
public final class PayMayaPayment {
    private static final AtomicReference<String> nextTokenId = new AtomicReference<>();

    private final Card card;

    /**
     * The public key is ignored here, whereas the real SDK sends it with the tokenising request.
     */
    public PayMayaPayment(String publicKey, Card card) {
        this.card = card;
    }

    /** Blocks like the real call; throws unless a test set the next token. */
    public PaymentToken getPaymentToken() throws PayMayaPaymentException {
        if (card == null) {
            throw new PayMayaPaymentException("no card to tokenise");
        }
        String tokenId = nextTokenId.getAndSet(null);
        if (tokenId == null) {
            throw new PayMayaPaymentException("card payments are not available: no PayMaya service");
        }
        return new PaymentToken(tokenId);
    }

    /** For tests only (the app never calls it): the next getPaymentToken() returns this token id, once. */
    public static void setNextTokenForTest(String paymentTokenId) {
        nextTokenId.set(paymentTokenId);
    }
}
