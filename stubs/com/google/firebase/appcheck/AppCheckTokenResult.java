/** Stand-in for firebase-appcheck com.google.firebase.appcheck.AppCheckTokenResult (not served): type only, an App Check token or the error that replaced it. */
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseException;

public abstract class AppCheckTokenResult {

    public abstract String getToken();

    public abstract FirebaseException getError();
}
