package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for ChatKit's com.stfalcon.chatkit.messages.MessageInput (not served): a text field and
 * a send button. Send hands the text to the InputListener (blank text is not sent); the field is
 * cleared when the listener returns true.
 */
public class MessageInput extends LinearLayout {

    /** Receives the typed text on send; returns true when the text was accepted. */
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    private final EditText inputEditText;
    private InputListener inputListener;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes go only to LinearLayout: ChatKit's input styling attributes, such as
        // hint, button icon and colours, are ignored here, while ChatKit's own view reads them.
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        inputEditText = new EditText(context);
        inputEditText.setHint("Type a message");
        addView(inputEditText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        Button sendButton = new Button(context);
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> submit());
        addView(sendButton, new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    private void submit() {
        String text = String.valueOf(inputEditText.getText());
        if (text.trim().isEmpty() || inputListener == null) {
            return;
        }
        if (inputListener.onSubmit(text)) {
            inputEditText.setText("");
        }
    }
}
