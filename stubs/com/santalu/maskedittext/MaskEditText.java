package com.santalu.maskedittext;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for MaskEditText's com.santalu.maskedittext.MaskEditText (not served): an edit text
 * whose getRawText() gives the typed text without mask separators, i.e. only its letters and
 * digits. No mask is applied to the text while typing: the project sets none (no layout or call
 * names one yet).
 */
public class MaskEditText extends AppCompatEditText {

    public MaskEditText(Context context) {
        super(context);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text with everything but letters and digits removed ("4111 1111-11" gives "4111111111"). */
    public String getRawText() {
        Editable text = getText();
        if (text == null) {
            return null;
        }
        StringBuilder raw = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                raw.append(c);
            }
        }
        return raw.toString();
    }
}
