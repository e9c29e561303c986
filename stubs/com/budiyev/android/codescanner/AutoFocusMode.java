package com.budiyev.android.codescanner;

/** Stand-in for code-scanner com.budiyev.android.codescanner.AutoFocusMode (kept as a setting; there is no camera). */
public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
