/*
 * Keeps the library's setters as plain fields and lets a code through only while the preview flag
 * is set, the scan mode is not PREVIEW and the format is wanted. The error callback is stored but
 * never called, unlike the library, which reports camera failures through it.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for code-scanner com.budiyev.android.codescanner.CodeScanner (not served; it drives the camera). No
 * camera is opened and nothing is decoded from pictures: a code reaches the scanner through its CodeScannerView
 * (CodeScannerView.deliverCode, used by the view's own code field or by a test). While the preview runs, a code of
 * one of the chosen formats goes to the decode callback, on the caller's thread; in SINGLE mode the preview then
 * stops until startPreview() is called again. The camera, focus and flash settings are kept but change nothing.
 */
public final class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        view.attachScanner(this);
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = Collections.unmodifiableList(new ArrayList<>(formats));
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    /** Frees the (absent) camera: the preview stops until startPreview() is called again. */
    public void releaseResources() {
        previewActive = false;
    }

    /** Hands a code to the decode callback if the scanner is decoding and wants its format. */
    boolean deliver(Result result) {
        if (!previewActive || scanMode == ScanMode.PREVIEW || !formats.contains(result.getBarcodeFormat())) {
            return false;
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            // Runs on the thread that delivered the code, the main thread when the Scan button is
            // used, whereas the library calls onDecoded on a background decoder thread.
            callback.onDecoded(result);
        }
        return true;
    }
}
