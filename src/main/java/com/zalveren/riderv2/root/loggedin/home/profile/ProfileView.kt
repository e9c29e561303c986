/*
 * Shows a rider's profile, lets the rider pick and compress a new avatar, and uploads images to
 * Firebase Storage. The view serves as ProfileInteractor's presenter. Clicks on close, save and
 * edit, picked image files and retry requests leave as Rx streams, and the interactor drives the
 * screen through setData, showMessage, showError, showLoadError and uploadPhoto. A picked photo
 * passes through EasyImage by way of an AuxFragment, is compressed, is emitted on imageSubject and
 * is previewed at once. uploadPhoto stores a file and emits its download URL.
 */
package com.zalveren.riderv2.root.loggedin.home.profile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.UploadTask
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.ProfileRibBinding
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.Profile
import com.zalveren.riderv2.entity.UploadModel
import com.zalveren.riderv2.root.AuxFragment
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.addTo
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.zalveren.riderv2.utils.kotlin_extensions.hideKeyboard
import com.squareup.picasso.Picasso
import com.tbruyelle.rxpermissions2.RxPermissions
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.quality
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ProfileInteractor.ProfilePresenter {

  private lateinit var binding: ProfileRibBinding
  private lateinit var dialogHelper: DialogHelper
  /**
   * Emits each compressed picked photo. Since this is a PublishSubject, a photo picked while
   * nothing subscribes to imageChanges is lost.
   */
  private val imageSubject: PublishSubject<File> = PublishSubject.create()

  /**
   * Carries the requestType given to showLoadError back out when the user chooses retry in the
   * weak-connection dialog.
   */
  private val retrySubject: PublishSubject<String> = PublishSubject.create()

  /**
   * Holds the permission subscription from showEditor and is cleared in onViewRemoved.
   */
  val disposables = CompositeDisposable()

  private var logTag = "ProfileInteractor"

  /**
   * The view must be focusable in touch mode and hold focus, or key events never reach the
   * listener.
   */
  private fun setupKeyListener() {
    isFocusableInTouchMode = true
    requestFocus()
    setOnKeyListener { v, keyCode, event -> onBackKeyPressed(v, keyCode, event) }
  }

  /**
   * Only back is consumed. Back triggers the close button on key-up, so it follows the same path
   * as a tap on close.
   */
  private fun onBackKeyPressed(v: View, keyCode: Int, e: KeyEvent): Boolean {
    if (e.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
      binding.navBar.close.performClick()
    }
    // Back is also consumed on ACTION_DOWN, so the host gets neither half of the press before the
    // key-up click fires.
    return keyCode == KeyEvent.KEYCODE_BACK
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Child views exist only after inflation, so binding and dialogHelper are set here. Any
    // presenter method called before this point would hit an uninitialised lateinit.
    binding = ProfileRibBinding.bind(this)
    dialogHelper = DialogHelperFactory.createHelper(context)

    binding.toolbar.title.setText("Account")
    binding.toolbar.subtitle.setText("View Profile")

    setupKeyListener()
  }

  override fun onViewRemoved(child: View?) {
    // This runs when any child is removed. clear() disposes the subscriptions but leaves the
    // container usable for later ones.
    disposables.clear()
    super.onViewRemoved(child)
  }

  override fun showMessage(message: String) {
    dialogHelper.showUpload(UploadModel(title = "Success", message = message))
  }

  override fun showError(message: String) {
    dialogHelper.showError(ErrorModel("Oops", message))
  }

  @SuppressLint("CheckResult")
  override fun setData(profile: Profile) {
    binding.ratingText.text = profile.firstName
    binding.tripsText.text = profile.lastName
    binding.nameInput.setText(profile.email)
    // Example: if mobileNumber prints as "+639171234567", the text becomes "0+639171234567", and
    // the replace below turns it into "09171234567".
    binding.bioInput.setText("0" + profile.mobileNumber.toString())

    // Strip the country code so the number is shown in local form
    val str = binding.bioInput.text.toString().replace("+63", "")

    binding.bioInput.setText(str)

    // Picks the entitlement with the largest value, taking the first one on a tie. An empty list
    // gives null and shows "NONE". A type "X" with value 12.5 shows "X 12.50%".
    val entitlement =
        profile.entitlements.maxByOrNull { it.value }
    if (entitlement != null)
        binding.addressText.text = String.format("%s %.2f%%", entitlement?.type, entitlement?.value)
    else
        binding.addressText.text = "NONE"

    Picasso.get().apply {
      // A null displayPhoto loads "error", which fails, so the placeholder drawable is shown
      // instead.
      load(profile.displayPhoto ?: "error")
          .fit()
          .centerCrop()
          .error(com.zalveren.riderv2.R.drawable.profile_placeholder)
          .into(binding.avatarImage)
    }

    Log.d(logTag, "${profile.displayPhoto.toString()}")
  }

  /**
   * Previews a local file before upload. The string form of a file URI is a file: address that
   * Picasso can load.
   */
  fun setDisplayedImage(profile: URI) {
    Picasso.get().apply {
      load("$profile")
          .fit()
          .centerCrop()
          .error(com.zalveren.riderv2.R.drawable.profile_placeholder)
          .into(binding.avatarImage)
    }
  }

  override fun showEditor() {
    // getActivity() must return a FragmentActivity because of the cast below. The permission
    // result only chooses between chooser and gallery, so a denial still opens the gallery.
    RxPermissions(getActivity())
        .request(Manifest.permission.CAMERA)
        .subscribe { permission ->
          run {
              val easyImage = EasyImage
                  .Builder(context)
                  .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                  .setCopyTakenPhotosToPublicGalleryAppFolder(false)
                  .setFolderName("rider")
                  .allowMultiple(false)
                  .build()
              (getActivity() as FragmentActivity).supportFragmentManager
                  .let {
                      // AuxFragment passes its activity result to EasyImage. commitNow attaches
                      // the fragment before openChooser or openGallery starts an activity from it.
                      val f = AuxFragment { requestCode, resultCode, data ->
                          easyImage
                              .handleActivityResult(requestCode, resultCode, data, getActivity(), object : DefaultCallback() {
                                  override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                                      GlobalScope.launch(Dispatchers.Main.immediate) {
                                          // Only the first file is used, since allowMultiple is
                                          // false. compress suspends, so it runs in a coroutine
                                          // started on the main dispatcher. That way onNext and
                                          // the Picasso preview run on the main thread.
                                          val compressedImageFile = Compressor.compress(context, imageFiles[0].file) {
                                              quality(80)
                                              default(width = 480, format = Bitmap.CompressFormat.PNG)
                                          }
                                          imageSubject.onNext(compressedImageFile)
                                          setDisplayedImage(compressedImageFile.toURI())
                                      }
                                  }
                              })
                      }

                      it.beginTransaction()
                          .add(f, "FRAGMENT_TAG")
                          .commitNow()
                      it.executePendingTransactions()

                      // Without the camera permission the gallery alone is offered.
                      if (permission) easyImage.openChooser(f) else easyImage.openGallery(f)
                  }
          }
        }
        .addTo(disposables)
  }

  @SuppressLint("CheckResult")
  override fun uploadPhoto(imageFile: File, id: String): Single<String> {
    // Succeeds with the download URL only after both putFile and the downloadUrl lookup succeed. A
    // failed upload errors directly. A failed URL lookup first shows a dialog and then errors. The
    // path depends only on id, so a new photo replaces the stored one for that id.
    return Single.create<String> { emitter ->
      val uri = Uri.fromFile(imageFile)
      var ref =
          FirebaseStorage.getInstance().reference.child("display-photo/$id/$id.png")
      ref
          .putFile(uri)
          .addOnProgressListener(object : OnProgressListener<UploadTask.TaskSnapshot> {
            // Keeps the last toast so each progress update cancels it before showing the next. For
            // example, 51200 of 204800 bytes shows "Upload progress: 25.0%".
            var toast: Toast? = null
            override fun onProgress(p0: UploadTask.TaskSnapshot) {
              toast?.cancel()
              val q = p0.bytesTransferred.toDouble() * 100 / p0.totalByteCount.toDouble()
              toast =
                  Toast.makeText(context, "Upload progress: ${q}%",
                      Toast.LENGTH_SHORT)
              toast?.show()
            }
          })
          .addOnFailureListener { emitter.onError(it) }
          .addOnSuccessListener {
            ref
                .downloadUrl
                .addOnCompleteListener { task: Task<Uri> ->
                  if (task.isSuccessful) emitter.onSuccess(task.result!!.toString())
                  else {
                    MaterialDialog(context).show {
                      title(text = "Oops")
                      message(text = "Failed to upload image please try again")
                      positiveButton(text = "Ok") { dismiss() }
                      cancelOnTouchOutside(false)
                    }
                    emitter.onError(task.exception!!)
                  }
                }
          }
    }
  }

  /**
   * hide() hands out plain Observables, so callers cannot push values into the subjects.
   */
  override fun imageChanges(): Observable<File> = imageSubject.hide()

  override fun retries(): Observable<String> = retrySubject.hide()

  override fun showLoadError(requestType: String) {
    // Each tap on retry in the dialog re-emits the same requestType on retries().
    dialogHelper.showWeakConnection { retrySubject.onNext(requestType) }
  }

  /**
   * Each click is mapped through hideKeyboard(), so the keyboard is dismissed as part of each
   * emission, but only while something is subscribed.
   */
  override fun close(): Observable<Unit> =
      RxView.clicks(binding.navBar.close)
          .map { hideKeyboard() }

  override fun saveClicks(): Observable<Unit> =
      RxView.clicks(binding.navBar.save)
          .map { hideKeyboard() }

  /**
   * Unlike close and save, edit clicks leave the keyboard alone and only become Unit.
   */
  override fun edit(): Observable<Unit> =
      RxView.clicks(binding.edit)
          .map { }
}
