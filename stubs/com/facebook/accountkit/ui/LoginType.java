package com.facebook.accountkit.ui;

/** Stand-in for Account Kit com.facebook.accountkit.ui.LoginType: log in by e-mail or by phone number. */
public enum LoginType {
    EMAIL,
    PHONE
}
