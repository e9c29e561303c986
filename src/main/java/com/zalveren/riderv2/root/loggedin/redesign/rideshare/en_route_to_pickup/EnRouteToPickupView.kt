/*
 * Binds a booking to the en-route-to-pickup screen and turns its taps into streams for the
 * interactor. setData fills the labels, photo and dial button and stores the booking;
 * showEtaMinutes stores the ETA. Both values are read later when a cancel is confirmed. cancel
 * chains header clicks through a confirmation dialog into analytics and a loading snackbar, and
 * showCancelled or showCancelFailed then clear that snackbar. The layout must be inflated before
 * any of these run.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ch.hsr.geohash.GeoHash
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.EnRouteToPickupBinding
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.squareup.picasso.Picasso
import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm
import dev.turingcomplete.kotlinonetimepassword.HmacOneTimePasswordConfig
import dev.turingcomplete.kotlinonetimepassword.HmacOneTimePasswordGenerator
import io.reactivex.Observable
import kotlin.text.Charsets

class EnRouteToPickupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), EnRouteToPickupInteractor.EnRouteToPickupPresenter{

  /**
   * Bound in onFinishInflate, so every method that touches views depends on inflation having
   * finished.
   */
  private lateinit var binding: EnRouteToPickupBinding
  private var bubbleShowCase: BubbleShowCase? = null
  private val dialogHelper: DialogHelper by lazy {
    DialogHelperFactory.createHelper(context)
  }

  private lateinit var bookingRequest: BookingRequest
  private val remoteConfig = FirebaseRemoteConfig.getInstance()
  /**
   * Stays -1 until showEtaMinutes runs, and a cancel logged before then reports -1.
   */
  private var etaMinutes: Int = -1

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = EnRouteToPickupBinding.bind(this)
  }

  override fun onViewRemoved(child: View?) {
    // Runs on removal of any child, before the parent's own handling.
    bubbleShowCase?.dismiss()
    super.onViewRemoved(child)
  }

  @SuppressLint("SetTextI18n")
  override fun setData(bookingRequest: BookingRequest) {
    // Kept for onCancelConfirmed; confirming a cancel before this runs throws on the lateinit
    // read, and cancel's catch records that.
    this.bookingRequest = bookingRequest
    binding.etaLabel.text = bookingRequest.displayNameDriver
    binding.nameLabel.text = bookingRequest.plateNumber
    // Joined with single spaces; a null field appears as the text "null" through Kotlin's nullable
    // string concatenation.
    binding.noteLabel.text = bookingRequest.carManufacturer + " "+
        bookingRequest.carMake + " "+ bookingRequest.carColor
    binding.pickupLabel.text = bookingRequest.modeOfPayment
    // The photo loads only when a URL exists; fit and centerCrop scale it to fill the image view's
    // bounds.
    bookingRequest.displayPhotoDriver?.let { avatarUrl ->
      Picasso.get()
        .load(avatarUrl)
        .fit()
        .centerCrop()
        .into(binding.avatarImage)
    }

    binding.primaryButton.setOnClickListener {
      FirebaseAnalytics.getInstance(context).logEvent("communicate_with_driver", Bundle().apply {
        putString("type", "call")
      })
      // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
      // call.
      Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:${bookingRequest.displayNumberDriver}")
        context.startActivity(this)
      }
    }

    // pin calculation
    val hotp = HmacOneTimePasswordGenerator(
      (bookingRequest.bookingId ?: "invalid-id")
        .toByteArray(Charsets.UTF_8),
      HmacOneTimePasswordConfig(6, HmacAlgorithm.SHA1)
    )
    // HOTP keyed with the booking id's UTF-8 bytes, or the fallback literal, and a counter fixed
    // at 0, so one booking always yields the same 6-digit pin; the label is then hidden.
    val pin = hotp.generate(0L)
    binding.statusLabel.text = "Pin: $pin"
    binding.statusLabel.visibility = View.GONE
  }

  override fun showEtaMinutes(etaMinutes: Int) {
    this.etaMinutes = etaMinutes
    // For example, 7 becomes "7 minutes".
    binding.distanceLabel.text = String.format("%d minutes", etaMinutes)
  }

  override fun cancel(): Observable<String> {
    return RxView.clicks(binding.headerLabel)
      .doOnNext { }
      .switchMap {
        // switchMap drops a previous unanswered dialog's stream when the header is clicked again,
        // so only the latest dialog's answers pass.
        askConfirmCancel()
      }.doOnNext {
        // The exception is recorded and swallowed, so the confirmed value still goes downstream
        // even when logging or the snackbar failed.
        try {
          onCancelConfirmed()
        } catch (e: Exception) {
          FirebaseCrashlytics.getInstance().recordException(e)
        }
      }
  }

  // Logs the cancellation to analytics and shows the loading dialog
  private fun onCancelConfirmed() {
    FirebaseAnalytics.getInstance(context).logEvent("trip_progress", Bundle().apply {
      putString("trip_action", "trip_cancel")
    })
    FirebaseAnalytics.getInstance(context).logEvent("cancel_ride", Bundle().apply {
      putInt("eta_minutes", etaMinutes)
      bookingRequest.tripStartDate?.let {
        putLong("trip_start_date", it)
        // Same millisecond clock: a start date 90,000 ms before now logs a 90,000 waiting time.
        putLong("waiting_time", System.currentTimeMillis() - it)
      }
      putString("car_manufacturer", bookingRequest.carManufacturer)
      putString("car_make", bookingRequest.carMake)
      putString("car_color", bookingRequest.carColor)
      // Five-character geohashes; a null pickup or drop-off point throws here and ends up in
      // cancel's catch.
      putString("pick_up_geo_hash", GeoHash.withCharacterPrecision(
        bookingRequest.pickUpPoint!!.lat, bookingRequest.pickUpPoint!!.lng, 5).toString()
      )
      putString("drop_off_geo_hash", GeoHash.withCharacterPrecision(
        bookingRequest.dropOffPoint!!.lat, bookingRequest.dropOffPoint!!.lng, 5).toString()
      )
      // A missing fare is logged as -1.0.
      putDouble("fare", bookingRequest.estimatedFare ?: -1.0)
    })
    // Stays shown until showCancelled or showCancelFailed dismisses it.
    dialogHelper.updateLoadingSnackbar(
      LoadingOptions(
        isLoading = true,
        title = "Canceling trip",
        message = "Please wait..."
      ),
      this
    )
  }

  private fun askConfirmCancel(): Observable<String> {
    // Each listener call emits its value, so one dialog can emit more than once.
    return Observable.create<String> { emitter ->
      dialogHelper.showConfirmCancelTrip(
        title = remoteConfig.getString("rider_cancel_trip_message_title"),
        content = remoteConfig.getString("rider_cancel_trip_message_body"),
        listener = {
          emitter.onNext(it)
        }
      )
    }
  }

  override fun callEvents(): Observable<Unit> {
    // SOS clicks pass through as Unit with no work done here.
    return RxView.clicks(binding.sos)
      .map {
        // do nothing
      }
  }

  override fun attachEvents(): Observable<Unit> {
    return RxView.clicks(binding.chat)
      .map {
        // Logs a chat event on each click; the lambda's Unit result is what gets emitted.
        FirebaseAnalytics.getInstance(context).logEvent("communicate_with_driver", Bundle().apply {
          putString("type", "chat")
        })
      }
  }

  override fun showCancelled() {
    // Clears the dialog, the loading snackbar and any showcase bubble.
    dialogHelper.dismissDialog()
    dialogHelper.dismissSnackbarIfShown()
    bubbleShowCase?.dismiss()
  }

  override fun showCancelFailed() {
    // The loading snackbar is removed before the error shows.
    dialogHelper.dismissSnackbarIfShown()
    dialogHelper.showError(ErrorModel())
  }

  override fun showSosFailed() {
    dialogHelper.showError(ErrorModel())
  }
}
