package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.accountkit.AccountKit;

/**
 * Stand-in for Account Kit com.facebook.accountkit.ui.AccountKitActivity (discontinued, not on the build): the
 * phone log-in screen. It asks for the phone number with its country code; on "Log in" that number's account is
 * logged in (AccountKit.getCurrentAccessToken() then holds its token) and RESULT_OK returned. No SMS code is sent
 * or asked for, and every configuration is answered with a token log-in. Cancel returns RESULT_CANCELED.
 * {@link #completeLogin} does the same for a test that does not open the screen.
 */
public class AccountKitActivity extends Activity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    public enum ResponseType {
        CODE,
        TOKEN
    }

    private EditText phoneInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Enter your phone number");
        layout.addView(title);

        phoneInput = new EditText(this);
        phoneInput.setHint("+63 917 123 4567");
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(phoneInput);

        Button logIn = new Button(this);
        logIn.setText("Log in");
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
        Intent result;
        try {
            result = completeLogin(phoneInput.getText().toString());
        } catch (IllegalArgumentException e) {
            phoneInput.setError("Enter the number with its country code, e.g. +63 917 123 4567");
            return;
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Logs in the account of this phone number (with its country code, e.g. "+639171234567") as the screen does,
     * and returns the result intent to hand back with RESULT_OK.
     */
    public static Intent completeLogin(String phoneNumber) {
        AccountKit.logInWithPhoneNumber(phoneNumber);
        // The result carries no extras, unlike the library's, whose result intent holds an
        // AccountKitLoginResult under AccountKitLoginResult.RESULT_KEY; here the token is read
        // from AccountKit.getCurrentAccessToken() instead.
        return new Intent();
    }
}
