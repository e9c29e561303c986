package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Facebook SDK com.facebook.login.LoginManager: starts the stand-in's log-in screen (FacebookActivity,
 * where the user types who they are) for a result with the SDK's log-in request code, turns that result into the
 * current AccessToken, and logs out.
 */
public class LoginManager {
    /** The Facebook SDK's request code for log-in results (a constant of the stand-in). */
    public static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS,
                permissions == null ? new ArrayList<>() : new ArrayList<>(permissions));
        intent.putExtra(FacebookActivity.EXTRA_APPLICATION_ID, applicationId(activity));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /** Makes the current access token from a log-in result; returns whether the result was a log-in. */
    public boolean onActivityResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        String token = data.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN);
        String userId = data.getStringExtra(FacebookActivity.EXTRA_USER_ID);
        if (token == null || userId == null) {
            return false;
        }
        AccessToken.setCurrentAccessToken(new AccessToken(token, userId));
        return true;
    }

    public void logOut() {
        // Only the access token is cleared; the SDK's logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }

    /** The app's Facebook application id (manifest meta-data com.facebook.sdk.ApplicationId), or null. */
    private static String applicationId(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData == null ? null : info.metaData.get("com.facebook.sdk.ApplicationId");
            return id == null ? null : id.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
