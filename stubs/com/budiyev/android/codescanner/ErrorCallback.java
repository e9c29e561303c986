package com.budiyev.android.codescanner;

/** Stand-in for code-scanner com.budiyev.android.codescanner.ErrorCallback: told when the scanner fails. */
public interface ErrorCallback {
    void onError(Exception error);
}
