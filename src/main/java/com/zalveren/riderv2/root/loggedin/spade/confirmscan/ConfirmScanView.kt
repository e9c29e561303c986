/*
 * Hosts the camera QR scanner and acts as the interactor's presenter. After inflation it requests
 * camera permission and, if granted, builds and starts a single-scan back-camera scanner. Decoded
 * text and scanner errors are moved to the main thread, and decoded text is emitted through
 * scannedRelay. The wrong-code dialog's button emits through wrongCodeRelay, and close-button
 * clicks form the cancel stream. stopPreview releases the scanner only if it was built.
 */
package com.zalveren.riderv2.root.loggedin.spade.confirmscan

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.databinding.ConfirmScanRibBinding
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.addTo
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("CheckResult")
class ConfirmScanView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), ConfirmScanInteractor.ConfirmScanPresenter {

  private lateinit var codeScanner: CodeScanner
  private lateinit var dialogHelper: DialogHelper
  /**
   * PublishRelay never terminates and keeps nothing for late subscribers, so a code decoded before
   * the interactor subscribes is lost.
   */
  private val scannedRelay = PublishRelay.create<String>()
  private val wrongCodeRelay = PublishRelay.create<String>()
  private lateinit var binding: ConfirmScanRibBinding
  private val disposables = CompositeDisposable()

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ConfirmScanRibBinding.bind(this)
    dialogHelper = DialogHelperFactory.createHelper(context)
    // Denial only shows an error dialog. No scan can happen on this screen afterwards, and the
    // close button remains the only way back to the listener.
    RxPermissions(getActivity())
      .request(Manifest.permission.CAMERA)
      .subscribe({ isGranted ->
        if (isGranted) {
          initScanner()
        } else {
          dialogHelper.showError(
            ErrorModel(
              "Permission Required",
              "Camera permission is required to scan QR code."
            )
          )
        }
      }, FirebaseCrashlytics.getInstance()::recordException)
      .addTo(disposables)


  }

  private fun initScanner(){
    codeScanner = CodeScanner(context, binding.scannerView).apply {
      camera = CodeScanner.CAMERA_BACK
      formats = listOf(BarcodeFormat.QR_CODE)
      autoFocusMode = AutoFocusMode.SAFE
      // SINGLE mode stops decoding after the first code. A wrong code therefore leads through the
      // dialog to cancel rather than to another scan.
      scanMode = ScanMode.SINGLE
      isAutoFocusEnabled = true
      isFlashEnabled = false
      // Scanner callbacks arrive off the main thread
      decodeCallback = DecodeCallback { text ->
        AndroidSchedulers.mainThread().scheduleDirect {
          Log.d("FTW","scanner: ${text.text}")
          scannedRelay.accept(text.text)
        }
      }
      errorCallback = ErrorCallback { error ->
        AndroidSchedulers.mainThread().scheduleDirect {
          dialogHelper.showError(
            ErrorModel(
              "Oops",
              "Camera initialization error: ${error.message}"
            )
          )
        }
      }
    }
    startPreview()
  }

  fun startPreview() {
    codeScanner.startPreview()
  }

  override fun scannedCodes(): Observable<String> {
    // hide exposes the relay as a plain Observable, so callers cannot push values into it.
    return scannedRelay.hide()
  }

  override fun wrongCodes(): Observable<String> {
    return wrongCodeRelay.hide()
  }

  override fun stopPreview() {
    // The scanner exists only once camera permission was granted
    if (::codeScanner.isInitialized) {
      codeScanner.releaseResources()
    }
  }

  override fun showWrongCodeDialog() {
    dialogHelper.showConfirmDialog(
      "Oops",
      "Invalid code. Please find the right one and try again",
      "Okay"
    ){
      // The empty string carries no data. The interactor only uses the event to cancel.
      wrongCodeRelay.accept("")
    }
  }

  override fun cancel(): Observable<Unit> {
    // map discards the click object to produce the Unit the presenter contract expects.
    return RxView.clicks(binding.navBinding.closeButton).map { }
  }
}
