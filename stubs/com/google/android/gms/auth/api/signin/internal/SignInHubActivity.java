package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for play-services-auth's Google sign-in screen (com.google.android.gms.auth.api.signin.internal.
 * SignInHubActivity, started by GoogleSignInClient.getSignInIntent()). Instead of Google's account chooser it asks
 * for the e-mail address and name of the account to sign in with, and returns that account; Cancel returns
 * RESULT_CANCELED. {@link #resultIntent} builds the same result for a test that does not open the screen.
 */
public class SignInHubActivity extends Activity {
    public static final String EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.SERVER_CLIENT_ID";
    public static final String EXTRA_REQUEST_EMAIL = "com.google.android.gms.auth.REQUEST_EMAIL";
    public static final String EXTRA_ACCOUNT_ID = "com.google.android.gms.auth.ACCOUNT_ID";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.DISPLAY_NAME";
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.ID_TOKEN";

    private EditText emailInput;
    private EditText nameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Sign in with Google");
        layout.addView(title);

        emailInput = new EditText(this);
        emailInput.setHint("Email");
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(emailInput);

        nameInput = new EditText(this);
        nameInput.setHint("Name");
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        layout.addView(nameInput);

        Button next = new Button(this);
        next.setText("Next");
        next.setOnClickListener(v -> signIn());
        layout.addView(next);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(cancel);

        setContentView(layout);
    }

    private void signIn() {
        String email = emailInput.getText().toString().trim();
        if (!email.contains("@")) {
            emailInput.setError("Enter an email address");
            return;
        }
        setResult(RESULT_OK, resultIntent(getIntent(), email, nameInput.getText().toString()));
        finish();
    }

    /**
     * The sign-in result for the account with this e-mail address and name, answering signInIntent (the intent
     * the app started). The account id is derived from the e-mail, so the same address is the same account.
     */
    public static Intent resultIntent(Intent signInIntent, String email, String displayName) {
        if (email == null || !email.trim().contains("@")) {
            throw new IllegalArgumentException("an e-mail address is required, got " + email);
        }
        email = email.trim();
        String name = displayName == null || displayName.trim().isEmpty() ? null : displayName.trim();
        String clientId = signInIntent.getStringExtra(EXTRA_SERVER_CLIENT_ID);
        boolean withEmail = signInIntent.getBooleanExtra(EXTRA_REQUEST_EMAIL, false);
        // The account id here comes from the e-mail rather than from Google: it is the name-based
        // (MD5) UUID of "google:" plus the lower-cased address, with the top 63 bits kept as a
        // decimal string. Two spellings of one address that differ only in letter case therefore
        // get the same id.
        String key = "google:" + email.toLowerCase(Locale.ROOT);
        UUID uuid = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8));
        String id = String.valueOf(uuid.getMostSignificantBits() & Long.MAX_VALUE);

        String idToken = null;
        if (clientId != null) {
            try {
                long now = System.currentTimeMillis() / 1000;
                JSONObject claims = new JSONObject()
                        .put("iss", "https://accounts.google.com")
                        .put("aud", clientId)
                        .put("sub", id)
                        .put("iat", now)
                        .put("exp", now + 3600);
                if (withEmail) {
                    claims.put("email", email).put("email_verified", true);
                }
                if (name != null) {
                    claims.put("name", name);
                }
                // Unlike a real Google ID token, which is signed with Google's keys, this one has
                // an empty signature after the last dot, so a server that verifies signatures
                // rejects it. It claims email_verified whenever the e-mail was requested.
                idToken = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(claims.toString()) + ".";
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        Intent data = new Intent();
        data.putExtra(EXTRA_ACCOUNT_ID, id);
        data.putExtra(EXTRA_EMAIL, withEmail ? email : null);
        data.putExtra(EXTRA_DISPLAY_NAME, name);
        data.putExtra(EXTRA_ID_TOKEN, idToken);
        return data;
    }

    private static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
