package com.github.windsekirun.rxsociallogin;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.github.windsekirun.rxsociallogin.intenal.model.PlatformType;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Stand-in for RxSocialLogin com.github.windsekirun.rxsociallogin.RxSocialLogin (not served): a front for the
 * Facebook and Google sign-in stand-ins. login(FACEBOOK) starts the Facebook log-in screen from the activity given
 * to initialize(); the activity passes its results to activityResult(), which hands Facebook's to the Facebook
 * SDK stand-in (making AccessToken.getCurrentAccessToken()). Only Facebook log-in goes through here in this app;
 * Google sign-in is started by the app itself with GoogleSignInClient.
 */
public final class RxSocialLogin {
    private static WeakReference<FragmentActivity> activity = new WeakReference<>(null);
    private static CallbackManager facebookCallbacks;

    private RxSocialLogin() {
    }

    public static void initialize(FragmentActivity fragmentActivity) {
        activity = new WeakReference<>(fragmentActivity);
        facebookCallbacks = CallbackManager.Factory.create();
    }

    public static void activityResult(int requestCode, int resultCode, Intent data) {
        if (facebookCallbacks != null) {
            facebookCallbacks.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void login(PlatformType platformType) {
        FragmentActivity host = requireActivity();
        if (platformType != PlatformType.FACEBOOK) {
            throw new UnsupportedOperationException("the RxSocialLogin stand-in logs in with Facebook only, not "
                    + platformType);
        }
        LoginManager.getInstance().logInWithReadPermissions(host, Arrays.asList("email", "public_profile"));
    }

    /** Signs out of the platform; the stand-ins keep no other token, so clearToken changes nothing more. */
    public static void logout(PlatformType platformType, boolean clearToken) {
        switch (platformType) {
            case FACEBOOK:
                LoginManager.getInstance().logOut();
                break;
            case GOOGLE:
                GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
                break;
            default:
                break;
        }
    }

    private static FragmentActivity requireActivity() {
        FragmentActivity host = activity.get();
        if (host == null) {
            throw new IllegalStateException("RxSocialLogin is not initialized: call initialize(activity) first");
        }
        return host;
    }
}
