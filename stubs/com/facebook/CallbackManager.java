package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

/**
 * Stand-in for Facebook SDK com.facebook.CallbackManager: takes the activity results meant for the Facebook SDK.
 * The log-in result (request code 64206, the SDK's log-in request code) goes to LoginManager, which makes the
 * current AccessToken from it.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) ->
                    requestCode == LoginManager.LOGIN_REQUEST_CODE
                            && LoginManager.getInstance().onActivityResult(resultCode, data);
        }
    }
}
