package com.budiyev.android.codescanner;

/**
 * Stand-in for code-scanner com.budiyev.android.codescanner.ScanMode: SINGLE decodes one code and then stops the
 * preview, CONTINUOUS keeps decoding, PREVIEW decodes nothing.
 */
public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
