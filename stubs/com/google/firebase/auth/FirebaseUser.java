/**
 * Stand-in for firebase-auth com.google.firebase.auth.FirebaseUser (not served): the user a credential signed
 * in. Everything comes from the credential: the uid is derived from the provider and the account (the token's
 * "sub" claim when the token is a JWT, else the token itself); name, email, phone and photo come from the
 * token's JWT claims ("name", "email", "phone_number", "picture") when it has them, else they are null.
 * getIdToken(..) gives "PROVIDER:TOKEN", e.g. "google.com:<Google ID token>" or
 * "facebook.com:<Facebook access token>", so whoever receives it (the backend's users/token/exchange, as
 * "fb-google.com:...") learns the provider and the account's own token.
 */
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseUser implements UserInfo {

    private final AuthCredential credential;
    private final String uid;
    private final ProviderProfile profile;

    FirebaseUser(AuthCredential credential) {
        this.credential = credential;
        JSONObject claims = claimsOf(credential.getIdToken());
        if (claims == null) claims = claimsOf(credential.getAccessToken());
        String account = claims != null && claims.optString("sub", "").length() > 0
                ? claims.optString("sub") : credential.getToken();
        this.uid = UUID.nameUUIDFromBytes((credential.getProvider() + ":" + account).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        this.profile = new ProviderProfile(account, credential.getProvider(), claims);
    }

    /** The payload of a JWT ("header.payload.signature", base64url), or null if the token is not one. */
    private static JSONObject claimsOf(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (Exception notJwt) {
            return null;
        }
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored and the same string comes back each time; the SDK fetches a new
        // token when it is true.
        return Tasks.forResult(new GetTokenResult(credential.getProvider() + ":" + credential.getToken()));
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(profile);
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return profile.getDisplayName();
    }

    @Override
    public Uri getPhotoUrl() {
        return profile.getPhotoUrl();
    }

    @Override
    public String getEmail() {
        return profile.getEmail();
    }

    @Override
    public String getPhoneNumber() {
        return profile.getPhoneNumber();
    }

    @Override
    public boolean isEmailVerified() {
        return profile.isEmailVerified();
    }

    /** The account as the provider (Google, Facebook) described it. */
    private static final class ProviderProfile implements UserInfo {
        private final String uid;
        private final String providerId;
        private final JSONObject claims;

        ProviderProfile(String uid, String providerId, JSONObject claims) {
            this.uid = uid;
            this.providerId = providerId;
            this.claims = claims;
        }

        private String claim(String name) {
            if (claims == null || claims.isNull(name)) return null;
            String value = claims.optString(name, "");
            return value.isEmpty() ? null : value;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getDisplayName() {
            return claim("name");
        }

        @Override
        public Uri getPhotoUrl() {
            String picture = claim("picture");
            return picture == null ? null : Uri.parse(picture);
        }

        @Override
        public String getEmail() {
            return claim("email");
        }

        @Override
        public String getPhoneNumber() {
            return claim("phone_number");
        }

        @Override
        public boolean isEmailVerified() {
            return claims != null && claims.optBoolean("email_verified", false);
        }
    }
}
