package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-auth com.google.android.gms.auth.api.signin.GoogleSignIn (not on the build; Google
 * sign-in needs Play services). The sign-in intent opens the stand-in's own screen (internal.SignInHubActivity),
 * where the user types the account; its result intent carries that account, which
 * getSignedInAccountFromIntent hands back (and remembers as the last signed-in account until a sign-out).
 * A test completes a pending sign-in with SignInHubActivity.resultIntent(signInIntent, email, displayName).
 */
public final class GoogleSignIn {
    /** Status code of a sign-in the user cancelled (GoogleSignInStatusCodes.SIGN_IN_CANCELLED). */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static volatile GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * The context is ignored and the account lives only in this static field, so unlike Play
     * services, which keeps the last signed-in account on the device, this returns null after a
     * process restart until the next sign-in.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    /** The account in a sign-in result, or a failed task (ApiException, SIGN_IN_CANCELLED) when it has none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_ACCOUNT_ID);
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign-in cancelled")));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(
                id,
                data.getStringExtra(SignInHubActivity.EXTRA_EMAIL),
                data.getStringExtra(SignInHubActivity.EXTRA_DISPLAY_NAME),
                data.getStringExtra(SignInHubActivity.EXTRA_ID_TOKEN));
        lastSignedIn = account;
        return Tasks.forResult(account);
    }

    static void forgetLastSignedInAccount() {
        lastSignedIn = null;
    }
}
