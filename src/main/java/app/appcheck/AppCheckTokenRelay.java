/*
 * Keeps a reference to Firestore's App Check token provider and implements the App Check listener
 * interface, so it can be given to App Check to receive token change callbacks.
 */
package app.appcheck;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;

/**
 * App Check token listener bound to Firestore's App Check token provider.
 */
public final class AppCheckTokenRelay implements AppCheckTokenListener {

    /**
     * Set only by the constructor, without a null check, and readable by any caller.
     */
    public final FirebaseAppCheckTokenProvider tokenProvider;

    public AppCheckTokenRelay(FirebaseAppCheckTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public void onAppCheckTokenChanged(AppCheckTokenResult result) {
    }
}
