/*
 * Shows the assigned driver and car, offers a call button, and derives a six-digit confirmation
 * pin from the booking id, then points to it with a showcase bubble. It binds its layout once
 * inflation finishes, so setData and chatClicks are valid only after that. The bubble's lifetime
 * is tied to this view's attachment to the window.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.DriverOnPickupBinding
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.squareup.picasso.Picasso
import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm
import dev.turingcomplete.kotlinonetimepassword.HmacOneTimePasswordConfig
import dev.turingcomplete.kotlinonetimepassword.HmacOneTimePasswordGenerator
import io.reactivex.Observable

class DriverOnPickupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
    CoordinatorLayout(context, attrs, style), DriverOnPickupInteractor.DriverOnPickupPresenter {

    val TAG = "DriverOnPickUpView"

    /**
     * Set in onFinishInflate; calling setData or chatClicks before inflation completes throws.
     */
    private lateinit var binding: DriverOnPickupBinding

    /**
     * Assigned only when the bubble is built and shown without error; the detach check skips
     * dismissal otherwise.
     */
    private lateinit var confirmationPinShowcase: BubbleShowCase

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DriverOnPickupBinding.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The bubble goes with this screen. When the activity is destroyed, its window takes the
        // bubble down itself, so it is not removed in the middle of that.
        if (::confirmationPinShowcase.isInitialized && !getActivity().isDestroyed) {
            confirmationPinShowcase.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setData(bookingRequest: BookingRequest) {
        binding.etaLabel.text = bookingRequest.displayNameDriver
        binding.nameLabel.text = bookingRequest.plateNumber
        binding.addressLabel.text = "${bookingRequest.carManufacturer} ${bookingRequest.carMake} ${bookingRequest.carColor}"

        // The photo loads only when a URL is present; fit and centerCrop scale it to fill the
        // avatar's bounds.
        bookingRequest.displayPhotoDriver?.let {
            Picasso.get().load(it).fit().centerCrop().into(binding.avatarImage)
        }

        binding.primaryButton.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${bookingRequest.displayNumberDriver}")
            context.startActivity(intent)
        }

        // Generate 6p Confirmation Pin
        val pinKey = bookingRequest.bookingId?:"invalid-id"
        // Six digits computed with HMAC-SHA1 over the key bytes.
        val otpConfig = HmacOneTimePasswordConfig(6, HmacAlgorithm.SHA1)
        // The counter is always 0, so the same booking id yields the same pin every time setData
        // runs.
        binding.confirmationPin.text = "Pin: ${HmacOneTimePasswordGenerator(pinKey.toByteArray(), otpConfig).generate(0)}"

        // A failure to build or show the bubble is only logged, leaving the pin text visible
        // without the hint.
        try {
            confirmationPinShowcase = BubbleShowCaseBuilder(this.getActivity()) //Activity instance
                .title("Confirmation Pin")
                .description("Please give this pin code to your driver WHEN YOU ARE ALREADY INSIDE THE VEHICLE so he can start the trip.")
                .backgroundColor(Color.BLACK)
                .textColor(Color.WHITE)
                .targetView(binding.confirmationPin) //View to point out
                .show()
        } catch (e: Exception) {
            Log.e(TAG, "BubbleShowCase error: $e")
        }

    }

    /**
     * map {} turns each click event into Unit; each call creates a new observable on the chat
     * button.
     */
    override fun chatClicks(): Observable<Unit> = RxView.clicks(binding.chat).map {}

}
