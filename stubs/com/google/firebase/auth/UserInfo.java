/** Stand-in for firebase-auth com.google.firebase.auth.UserInfo (not served): a user's profile as one provider knows it. */
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {

    String getUid();

    String getProviderId();

    String getDisplayName();

    Uri getPhotoUrl();

    String getEmail();

    String getPhoneNumber();

    boolean isEmailVerified();
}
