/*
 * Displays the driver, car, payment and fare for the booking, and exposes chat and SOS taps as
 * observables for the interactor. The view binding is created after inflation, so setData and the
 * click streams only work once the layout has finished inflating. The primary button opens the
 * phone dialer with the driver's number, and a failed SOS shows a generic error dialog.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.EnRouteToDropoffBinding
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.squareup.picasso.Picasso
import io.reactivex.Observable

class EnRouteToDropoffView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CoordinatorLayout(context, attrs, defStyle),
    EnRouteToDropoffInteractor.EnRouteToDropoffPresenter {


    private lateinit var binding: EnRouteToDropoffBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding here, not in the constructor, ensures the child views exist; any earlier access
        // to binding throws because it is lateinit.
        binding = EnRouteToDropoffBinding.bind(this)
    }

    override fun setData(bookingRequest: BookingRequest) {
        binding.etaLabel.text = bookingRequest.displayNameDriver
        binding.nameLabel.text = bookingRequest.plateNumber
        binding.noteLabel.text =
            bookingRequest.carManufacturer + " " + bookingRequest.carMake + " " + bookingRequest.carColor
        binding.dropoffLabel.text = bookingRequest.modeOfPayment
        // The fare is shown with two decimals, e.g. 125.5 becomes "Php 125.50".
        binding.titleLabel.text = String.format("Php %.2f", bookingRequest.estimatedFare)
        // The photo is loaded only when a URL exists; fit and centerCrop scale it to the image
        // view's size.
        bookingRequest.displayPhotoDriver?.let {
            val creator = Picasso.get()
                .load(it)
                .fit()
                .centerCrop()
            creator.into(binding.iconImage)
        }
        // Set anew on every setData call, so the latest booking's number is the one dialled.
        binding.primaryButton.setOnClickListener {
            dialDriver(bookingRequest, this, it)
        }
    }

    override fun chatClicks(): Observable<Unit> {
        // Each click is mapped to Unit through a helper that does nothing, giving the
        // Observable<Unit> type the presenter contract needs.
        return RxView.clicks(binding.chat)
            .map {
                mapChatClick(it)
            }
    }

    override fun sosClicks(): Observable<Unit> {
        return RxView.clicks(binding.sos)
            .map {
                mapSosClick(it)
            }
    }

    override fun showSosFailed() {
        // Uses a default ErrorModel, so the dialog shows no SOS-specific details.
        DialogHelperFactory.createHelper(context).showError(ErrorModel())
    }

    private fun dialDriver(
        bookingRequest: BookingRequest,
        view: EnRouteToDropoffView,
        it: View?
    ) {
        // ACTION_DIAL only opens the dialer with the number filled in; the rider still has to
        // place the call.
        var intent = Intent(Intent.ACTION_DIAL)
        intent.setData(Uri.parse("tel:" + bookingRequest.displayNumberDriver))
        view.context.startActivity(intent)
    }

    private fun mapChatClick(it: Any) {}

    private fun mapSosClick(it: Any) {}
}
