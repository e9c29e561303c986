package com.facebook;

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
 * Stand-in for the Facebook SDK's log-in screen (com.facebook.FacebookActivity, started by
 * LoginManager.logInWithReadPermissions). Instead of Facebook's log-in it asks for the user's name and e-mail
 * address and returns a log-in for them, which LoginManager turns into the current AccessToken; Cancel returns
 * RESULT_CANCELED. {@link #resultIntent} builds the same result for a test that does not open the screen.
 */
public class FacebookActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "com.facebook.PERMISSIONS";
    public static final String EXTRA_APPLICATION_ID = "com.facebook.APPLICATION_ID";
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.ACCESS_TOKEN";
    public static final String EXTRA_USER_ID = "com.facebook.USER_ID";

    private EditText nameInput;
    private EditText emailInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Log in with Facebook");
        layout.addView(title);

        nameInput = new EditText(this);
        nameInput.setHint("Name");
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        layout.addView(nameInput);

        emailInput = new EditText(this);
        emailInput.setHint("Email (optional)");
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(emailInput);

        Button logIn = new Button(this);
        logIn.setText("Continue");
        logIn.setOnClickListener(v -> logIn());
        layout.addView(logIn);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(cancel);

        setContentView(layout);
    }

    private void logIn() {
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError("Enter your name");
            return;
        }
        String email = emailInput.getText().toString().trim();
        if (!email.isEmpty() && !email.contains("@")) {
            emailInput.setError("Enter an email address");
            return;
        }
        setResult(RESULT_OK, resultIntent(getIntent(), name, email));
        finish();
    }

    /**
     * The log-in result for the user with this name and (optional) e-mail address, answering loginIntent (the
     * intent LoginManager started). The user id is derived from the e-mail address, or from the name without one.
     */
    public static Intent resultIntent(Intent loginIntent, String name, String email) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("a name is required");
        }
        name = name.trim();
        email = email == null || email.trim().isEmpty() ? null : email.trim();
        String applicationId = loginIntent == null ? null : loginIntent.getStringExtra(EXTRA_APPLICATION_ID);
        // A hash of the lower-cased e-mail address, or of the name when there is none, so the same
        // input always gives the same user id; Facebook instead assigns user ids itself.
        String key = email != null ? email.toLowerCase(Locale.ROOT) : name;
        UUID uuid = UUID.nameUUIDFromBytes(("facebook:" + key).getBytes(StandardCharsets.UTF_8));
        String userId = String.valueOf(uuid.getMostSignificantBits() & Long.MAX_VALUE);

        String token;
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "https://www.facebook.com")
                    .put("sub", userId)
                    .put("name", name)
                    .put("iat", System.currentTimeMillis() / 1000);
            if (applicationId != null) {
                claims.put("aud", applicationId);
            }
            if (email != null) {
                claims.put("email", email);
            }
            // Facebook's real access token is an opaque string issued by Facebook; this one is
            // built on the device and carries no signature.
            token = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }

        Intent data = new Intent();
        data.putExtra(EXTRA_ACCESS_TOKEN, token);
        data.putExtra(EXTRA_USER_ID, userId);
        return data;
    }

    private static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
