package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Stand-in for code-scanner com.budiyev.android.codescanner.DecodeCallback: told each decoded code. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
