package com.facebook.accountkit;

/**
 * Stand-in for Account Kit com.facebook.accountkit.AccessToken (Account Kit is a discontinued Facebook service and
 * not on the build): the phone log-in of the user, made by the stand-in's AccountKitActivity.
 */
public final class AccessToken {
    private final String token;
    private final String accountId;

    AccessToken(String token, String accountId) {
        this.token = token;
        this.accountId = accountId;
    }

    /** An unsigned JWT ("alg":"none") with claims iss "accountkit", sub (the account id), phone_number, iat. */
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "{AccessToken accountId:" + accountId + "}";
    }
}
