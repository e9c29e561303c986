/*
 * Lays the pin screen's controls over the shared map and answers the interactor's presenter calls:
 * moving the camera, checking a point against the service area, showing the refusal dialog, and
 * turning button taps into streams. The map is looked up from the window root each time, so this
 * view keeps no reference to it. The binding is created in onFinishInflate and the click streams
 * read it, so they may only be asked for after inflation.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.PinOnMapBinding
import com.zalveren.riderv2.entity.ServiceArea
import io.reactivex.Observable

/**
 * Lays a fixed centre pin and its controls over the rideshare map, which stays the parent's: the
 * pinned point is wherever the map's camera comes to rest (the parent reports each pan).
 */
class PinOnMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PinOnMapInteractor.PinOnMapPresenter {

    private lateinit var binding: PinOnMapBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PinOnMapBinding.bind(this)
    }

    // The map is the rideshare view's, found from the root of the window this view sits in.
    override fun moveMapTo(value: Location) {
        // A null-safe lookup: if no view with that id is in the window, nothing moves; otherwise
        // the camera animates once the map is ready.
        rootView.findViewById<MapView>(R.id.map_view)?.getMapAsync {
            // Zoom 16 is also the level the tests wait for before they pan the pin.
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(value.latitude, value.longitude), 16f))
        }
    }

    override fun isWithinBounds(value: LatLng): Boolean = ServiceArea.isWithinAllowedArea(value, context)

    override fun showOutOfAreaError() {
        MaterialDialog(context).show {
            title(text = "Sorry")
            message(text = "We currently do not allow bookings in the selected area yet.")
        }
    }

    // No service-area layer is drawn over the shared map, so there is no feature to tap.
    override fun featureClicks(): Observable<GeoJsonFeature> = Observable.never()

    /**
     * Each tap is mapped to Unit because the interactor only needs to know that a tap happened.
     */
    override fun close(): Observable<Unit> = RxView.clicks(binding.close).map { }

    override fun done(): Observable<Unit> = RxView.clicks(binding.done).map { }

    /**
     * Every tap emits true; this view never emits false.
     */
    override fun locationChanges(): Observable<Boolean> = RxView.clicks(binding.myLocation).map { true }
}
