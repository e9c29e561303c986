/** Stand-in for firebase-appcheck-interop com.google.firebase.appcheck.interop.AppCheckTokenListener (not served): told when the App Check token changes. */
package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

public interface AppCheckTokenListener {
    void onAppCheckTokenChanged(AppCheckTokenResult tokenResult);
}
