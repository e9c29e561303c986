/*
 * Replaces the library's camera preview, frame and buttons with a typed-code row, and the
 * constructors read no attributes, so XML settings the library applies, such as frame colour, do
 * nothing here.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for code-scanner com.budiyev.android.codescanner.CodeScannerView (not served): the scanner's view. There
 * is no camera preview; instead the view holds a code field and a "Scan" button, with which the user types the code
 * the camera would have read. {@link #deliverCode} does the same for a test.
 */
public class CodeScannerView extends FrameLayout {
    private CodeScanner scanner;
    private EditText codeInput;

    public CodeScannerView(Context context) {
        super(context);
        init(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        codeInput = new EditText(context);
        codeInput.setHint("Code");
        row.addView(codeInput, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button scan = new Button(context);
        scan.setText("Scan");
        scan.setOnClickListener(v -> {
            String code = codeInput.getText().toString().trim();
            if (code.isEmpty()) {
                codeInput.setError("Enter the code");
            } else if (!deliverCode(code)) {
                codeInput.setError("The scanner is not running");
            } else {
                codeInput.setText("");
            }
        });
        row.addView(scan);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    void attachScanner(CodeScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Hands a QR code with this text to the view's scanner, as if the camera had read it. Returns false when no
     * scanner is decoding (none made for this view, preview not started or already stopped, or QR not among its
     * formats).
     */
    public boolean deliverCode(String text) {
        if (scanner == null) {
            return false;
        }
        // Always reports QR_CODE with no result points, where a camera read gives the code's real
        // format and corner points.
        Result result = new Result(text, text.getBytes(StandardCharsets.UTF_8), null, BarcodeFormat.QR_CODE);
        return scanner.deliver(result);
    }
}
