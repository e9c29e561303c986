/*
 * Hosts a MapView and draws pickup, drop-off, assigned-driver and nearby-car markers on it, moving
 * the camera to fit them. It also turns back presses, camera idles and dialog answers into Rx
 * observables. The MapView is started once from onFinishInflate; onMapReady then emits on
 * mapReady, stores googleMap and centers on the last known location, so callers must wait for
 * mapReady before any other map call. The keys "pickUp", "dropOff" and "myDriver" in markers are
 * shared by setPickUp, setDropOff, showArrivingLocation and clearMap. Camera fits set temporary
 * padding and reset it to zero whether the animation finishes or is cancelled.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.RideshareRibBinding
import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.DropOffLocation
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.entity.Location
import com.zalveren.riderv2.entity.NearbyLocation
import com.zalveren.riderv2.entity.PickUpLocation
import com.zalveren.riderv2.entity.booking.ArrivingLocation
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.dpToPx
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import io.reactivex.Observable

/**
 * Map-backed presenter view. Every map call goes through googleMap, which is set only in
 * onMapReady, so calls made before mapReady emits throw on the uninitialized lateinit.
 */
class RideshareView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr),
    RideshareInteractor.RidesharePresenter,
    OnMapReadyCallback{

    /**
     * Being a PublishRelay it keeps no value, so only subscribers attached before onMapReady runs
     * see the emission.
     */
    private val mapReadySubject = PublishRelay.create<Unit>()

    private val dismissSubject = PublishRelay.create<Unit>()

    /**
     * Makes setupMapView a one-time step, so a repeated call does not recreate the MapView or
     * request a second map.
     */
    private var mapInitialized = false
    private lateinit var binding: RideshareRibBinding

    /**
     * Holds at most one marker per key; setPickUp and clearMap remove and clear every entry, while
     * setDropOff replaces only "dropOff".
     */
    private val markers = mutableMapOf<String, Marker>()
    /**
     * Rebuilt in full on each showNearbyDrivers call.
     */
    private val nearbyMarkers = mutableListOf<Marker>()
    /**
     * Set each time the camera goes idle after a pan; showArrivingLocation compares against it to
     * hold off auto-fitting.
     */
    private var lastCameraMoveMillis = 0L
    private lateinit var googleMap: GoogleMap

    /**
     * Lazy, so the helper is built with this view's context on first use rather than during
     * inflation.
     */
    private val dialogHelper: DialogHelper by lazy {
        DialogHelperFactory.createHelper(context)
    }

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Turns the my-location button back on after showRequestingRide has turned it off.
     */
    fun refreshView() {
        googleMap.uiSettings.isMyLocationButtonEnabled = true
    }

    /**
     * Each subscription installs a new key listener, replacing any earlier one, so only the latest
     * subscriber receives back presses; focus is requested so the view can receive key events.
     */
    override fun backClicks(): Observable<Boolean>  = Observable.create { emitter ->
        setFocusableInTouchMode(true)
        requestFocus()
        setOnKeyListener{ v , keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                emitter.onNext(true)
            }
            // Returning true for both the down and up events of the back key consumes the press,
            // so the activity does not also handle it; true is emitted only on key up.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * The idle listener fires after any camera movement, including this view's own animations, so
     * those also emit and also stamp lastCameraMoveMillis.
     */
    override fun mapPans(): Observable<Coord> = Observable.create { emitter ->
        googleMap.setOnCameraIdleListener {
            lastCameraMoveMillis = System.currentTimeMillis()
            val currentLat = googleMap.cameraPosition.target.latitude
            val currentLng = googleMap.cameraPosition.target.longitude
            emitter.onNext(Coord(currentLat, currentLng))
        }
    }

    // This view shows no loader of its own, so nothing is closed: its dialogs are messages that
    // stay until the rider answers them.
    override fun hideLoading() {
    }

    // The banner is a top snackbar over the map; a repeated failure replaces the one shown.
    override fun showNetworkError() {
        dialogHelper.dismissSnackbarIfShown()
        dialogHelper.updateLoadingSnackbar(LoadingOptions(true, "No internet connection", "Reconnecting..."), this)
    }

    override fun hideNetworkError() {
        dialogHelper.dismissSnackbarIfShown()
    }

    /**
     * An empty list just removes the previous cars.
     */
    override fun showNearbyDrivers(coords: List<NearbyLocation>) {

        // Old car markers are removed and the list is cleared before the new set is added.
        for (marker in nearbyMarkers) {
            marker.remove()
        }

        nearbyMarkers.clear()

        // Flat markers rotated by bearing keep each car icon pointing along its heading relative
        // to the map.
        coords.forEach { loc ->
            val marker = googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(loc.coordinates.lat, loc.coordinates.lng))
                    .rotation(loc.bearing.toFloat())
                    .flat(true)
                    .icon(fromResource(R.drawable.ic_car_marker))
            )

            // addMarker returns a nullable Marker here; the non-null assertion throws if none was
            // created.
            nearbyMarkers.add(marker!!)
        }
    }

    /**
     * The my-location button is disabled in both callbacks, so an interrupted zoom still leaves it
     * off.
     */
    override fun showRequestingRide(pickupLocation: Location) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
            LatLng(pickupLocation.loc.lat, pickupLocation.loc.lng), 14f
        ),object: GoogleMap.CancelableCallback{
            override fun onFinish() {
                googleMap.uiSettings.isMyLocationButtonEnabled = false
            }

            override fun onCancel() {
                googleMap.uiSettings.isMyLocationButtonEnabled = false
            }

        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RideshareRibBinding.bind(this)
        // A null bundle means no saved map state is restored.
        setupMapView(null)

    }

    override fun onMapReady(map: GoogleMap) {
        mapReadySubject.accept(Unit)

        map.apply {
            // Turning on the my-location layer requires location permission to have been granted
            // already.
            isMyLocationEnabled = true
            uiSettings.isCompassEnabled = true
            uiSettings.isZoomControlsEnabled = false
        }

        googleMap = map

        // Runs after googleMap is assigned, because its completion listener moves that camera.
        requestCurrentLocation()
    }

    override fun showDialog(title: String, message: String, listener: () -> Unit) {
        dialogHelper.showConfirmDialog(title, message, "Ok", listener)

   }
    /**
     * The camera is centered on the middle of the outer ring's bounding box at zoom 14 and does
     * not fit the whole polygon; for corners (10, 20) and (12, 24) the center is (11, 22).
     */
    override fun showGeoJsonFeature(geoJsonFeature: GeoJsonFeature){
        try {

            val latLngBounds = LatLngBounds.builder()
            // A non-polygon geometry fails this cast, and an empty ring makes build() throw; both
            // are caught, logged and leave the camera unchanged.
            val geoJsonPolygon = geoJsonFeature.geometry as GeoJsonPolygon
            for (latLng in geoJsonPolygon.outerBoundaryCoordinates) {
                latLngBounds.include(LatLng(latLng.latitude, latLng.longitude))
            }

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngBounds.build().center, 14f))

        } catch (e: Exception){
            Log.e("PINONMAP", e.message, e)
            return
        }
    }

    override fun setDropOff(location: DropOffLocation) {
        // Only the previous drop-off is replaced; the pickup and driver markers stay.
        markers["dropOff"]?.remove()
        val point = LatLng(location.loc.lat, location.loc.lng)
        val marker = googleMap.addMarker(MarkerOptions()
            .position(point)
            .icon(fromResource(R.drawable.ic_dropoff_marker))
        )

        markers["dropOff"] = marker!!

        val height = resources.displayMetrics.heightPixels
        val width = resources.displayMetrics.widthPixels
        // Pads 32 dp left and right, 260 dp top and 316 dp bottom, so the fitted route stays
        // inside the middle band of the screen.
        googleMap.setPadding(32f.dpToPx(context).toInt(), 260f.dpToPx(context).toInt(),32f.dpToPx(context).toInt(),316f.dpToPx(context).toInt())

        val builder = LatLngBounds.builder()
        // Without a pickup marker (no GPS fix, or cleared) the camera fits the drop-off alone.
        markers["pickUp"]?.let { builder.include(it.position) }
        builder.include(markers["dropOff"]!!.position)

        // Passing the screen size lets the bounds update work before the map is laid out; edge
        // padding 0 because setPadding already supplies the margins.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 0),
            object: GoogleMap.CancelableCallback{
                override fun onFinish() {
                    googleMap.setPadding(0,0,0,0)
                }
                override fun onCancel() {
                    googleMap.setPadding(0,0,0,0)
                }
            })
    }

    /**
     * Loads a raw JSON style resource and applies the dark or light one.
     */
    override fun setMapStyle(isDarkTheme: Boolean) {
        if(isDarkTheme){
            googleMap.apply {
                setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_dark))
            }
        } else {
            googleMap.apply {
                setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_light))
            }
        }
    }

    /**
     * Clearing every keyed marker, driver and drop-off included, starts the route over; nearby car
     * markers are left alone.
     */
    override fun setPickUp(location: PickUpLocation) {

        for (marker in markers) {
            marker.value.remove()
        }

        markers.clear()

        val point = LatLng(location.loc.lat, location.loc.lng)
        val pickUpMarker = googleMap.addMarker(MarkerOptions()
            .position(point)
            .icon(fromResource(R.drawable.ic_pickup_marker))
        )

        markers["pickUp"] = pickUpMarker!!

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 12f))

    }

    /**
     * The dialog is shown on subscription; each button press emits its answer and closes the
     * dialog, and the stream never completes.
     */
    override fun showMarketingOptIn(): Observable<Boolean> = Observable.create { emitter ->
        //Init Dialog
        MaterialDialog(context).show {
            title(text = "Opt In")
            message(text = "I agree to share and disclose my personal information provided in the registration for providing marketing material or selected third parties products and services such as updates on their latest promotions, new products, and services.")
            positiveButton (text = "Yes"){
                emitter.onNext(true)
                it.dismiss()
            }
            negativeButton(text = "No"){
                emitter.onNext(false)
                it.dismiss()
            }
            // With back and outside taps disabled, a button press is the only way the dialog
            // closes.
            cancelable(false)
            cancelOnTouchOutside(false)
        }
    }

    override fun clearMap() {

        for (marker in markers) {
            marker.value.remove()
        }

        markers.clear()

        for (marker in nearbyMarkers) {
            marker.remove()
        }

        nearbyMarkers.clear()

        // Also removes anything drawn on the map that is not tracked in markers or nearbyMarkers.
        googleMap.clear()

        googleMap.setPadding(0,0,0,0)

        googleMap.uiSettings.isMyLocationButtonEnabled = true

    }

    override fun showArrivingLocation(isPickUp: Boolean, coord: Coord, location: ArrivingLocation) {
        // Map objects must be touched on the main thread, so updates arriving on another thread
        // are posted to it.
        getActivity().runOnUiThread {
            for (marker in nearbyMarkers) {
                marker.remove()
            }

            val latLng = LatLng(coord.lat, coord.lng)

            // A latitude of exactly 0.0 is taken as no position, so no pickup or drop-off marker
            // is added for it.
            if (latLng.latitude != 0.0) {
                if (isPickUp) {
                    // An existing pickup marker is kept where it is and is not moved to coord.
                    if ( markers["pickUp"] == null) {
                        val marker = googleMap.addMarker(MarkerOptions()
                            .position(latLng)
                            .icon(fromResource(R.drawable.ic_pickup_marker))
                        )

                        markers["pickUp"] = marker!!
                    }
                } else {
                    if (markers["dropOff"] == null) {
                        val marker = googleMap.addMarker(MarkerOptions()
                            .position(latLng)
                            .icon(fromResource(R.drawable.ic_dropoff_marker))
                        )
                        markers["dropOff"] = marker!!
                    }
                }
            }

            if (location.driver != null) {
                // move the driver marker

                if (markers["myDriver"] != null) {
                    // The driver marker is created once, then moved and rotated in place on later
                    // updates instead of being re-added.
                    markers["myDriver"]?.position = LatLng(location.driver.point.lat, location.driver.point.lng)
                    markers["myDriver"]?.rotation = location.driver.bearing.toFloat()
                } else {
                    val marker = googleMap.addMarker(MarkerOptions()
                        .position(LatLng(location.driver.point.lat, location.driver.point.lng))
                        .rotation(location.driver.bearing.toFloat())
                        .flat(true)
                        .icon(fromResource(R.drawable.ic_car_marker))
                    )

                    markers["myDriver"] = marker!!
                }

                // Auto-fit waits 2000 ms after the last camera idle: with an idle at t=10000, an
                // update at 11500 is skipped and one at 12500 fits the driver and coord.
                if (System.currentTimeMillis() - lastCameraMoveMillis > 2000){
                    // The fit area is 64 dp shorter than the screen; the 230 dp top and bottom
                    // padding below narrows it further.
                    val height = resources.displayMetrics.heightPixels - 64f.dpToPx(context).toInt()
                    val width = resources.displayMetrics.widthPixels
                    googleMap.setPadding(32f.dpToPx(context).toInt(), 230f.dpToPx(context).toInt(),32f.dpToPx(context).toInt(),230f.dpToPx(context).toInt())

                    val builder = LatLngBounds.builder()
                    builder.include(markers["myDriver"]!!.position)
                    builder.include(LatLng(coord.lat, coord.lng))

                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 0),
                        object: GoogleMap.CancelableCallback{
                            override fun onFinish() {
                                googleMap.setPadding(0,0,0,0)
                            }
                            override fun onCancel() {
                                googleMap.setPadding(0,0,0,0)
                            }
                        })
                }
            }
        }
    }

    private fun requestCurrentLocation() {
        // lastLocation yields null when no fix is cached, and the camera then stays put; a failed
        // task is ignored.
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let {
                        val latLng = LatLng(it.latitude, it.longitude)
                        // moveCamera jumps without animation, so it does not trigger
                        // CancelableCallback padding resets.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                    }
                }
            }
    }

    fun showRidePanel() {

    }

    /**
     * hide() exposes the relay as a plain Observable, so callers cannot push values into it.
     */
    override fun mapReady(): Observable<Unit> = mapReadySubject.hide()

    private fun setupMapView(savedInstanceState: Bundle?) {
        if (mapInitialized) return
        mapInitialized = true
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        binding.mapView.onResume()
        binding.mapView.onStart()
    }
}
