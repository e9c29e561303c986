/*
 * Implements the pickup screen's presenter, exposing taps on the pickup and dropoff text, the
 * shortcut icons, the menu and the advance-booking button as Rx streams, and taking address text,
 * saved places and quick POIs in. canSelectLocation, set through setSelectionEnabled, gates the
 * pickup and dropoff streams and decides whether the shortcut icons show. Quick POIs are kept in
 * quickPOIList and drawn as chips by the model builder installed in onFinishInflate. Chip taps go
 * into poiClickRelay. Every method that touches binding needs onFinishInflate to have run first.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.chip
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.RequestPickupRibBinding
import com.zalveren.riderv2.entity.POI
import com.zalveren.riderv2.entity.action.MessageEvent
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.UUID
import java.util.concurrent.TimeUnit

class PickupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PickupInteractor.PickupPresenter {

    /**
     * Set in onFinishInflate. Calling any method that uses it before that throws, because a
     * lateinit property has no value until it is assigned.
     */
    private lateinit var binding: RequestPickupRibBinding


    /**
     * The click filters read this on every click, so changing it affects streams that are already
     * subscribed.
     */
    var canSelectLocation = false
    private var pickupDisposable: Disposable? = null
    private var dropoffDisposable: Disposable? = null
    private var mapDisposable: Disposable? = null

    /**
     * Receives the POI of each tapped chip. A relay has no terminal events, so it stays usable.
     */
    private val poiClickRelay = PublishRelay.create<POI>()

    /**
     * The chip builder reads this on every build. Replace it through setData(List) so that a
     * rebuild is requested.
     */
    var quickPOIList = listOf<POI>()
    var locations = listOf<POI>()

    override
    fun onFinishInflate() {
        super.onFinishInflate()

        binding = RequestPickupRibBinding.bind(this)

        binding.rv.setItemSpacingDp(8)
        // The builder runs on each model build and reads whatever quickPOIList holds at that
        // moment.
        binding.rv.withModels {
            quickPOIList.forEach { quick ->

                val needsEllipses = quick.label!!.length >= 40
                val ellipses = if (needsEllipses) "..." else ""

                chip {
                    id(UUID.randomUUID().toString())
                    text(quick.label.take(if (needsEllipses) 37 else 40) + ellipses)
                    onClick { v ->
                        poiClickRelay.accept(quick)
                    }
                }

            }
        }

    }


    override fun setSelectionEnabled(enabled: Boolean) {
        canSelectLocation = enabled
        // The home, work and more icons are shown only while selection is enabled.
        binding.shortcutHome.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.work.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.more.visibility = if (!enabled) View.GONE else View.VISIBLE
    }

    override
    fun dropOffSelections(): Observable<Boolean> {
        // Clicks pass only while selection is enabled. After one click, further clicks within 2
        // seconds are dropped. The emitted false marks this stream as dropoff, as opposed to the
        // true emitted by pickUpSelections.
        return RxView.clicks(binding.labelText)
                .filter { canSelectLocation }
                .throttleFirst(2, TimeUnit.SECONDS)
                .map { false }
    }

    override
    fun pickUpSelections(): Observable<Boolean> {
        return RxView.clicks(binding.addressText)
                .filter { canSelectLocation }
                .throttleFirst(2, TimeUnit.SECONDS)
                .map { true }
    }

    override
    fun homeScreenRequests(): Observable<Unit> {
        return RxView.clicks(binding.advanceBooking)
                .map {
                    // The event is posted as a side effect of map, so it is sent once for each
                    // click reaching each subscription before Unit is emitted.
                    EventBus.getDefault().post(MessageEvent("DISMISS_PIN_ON_MAP"))
                }
    }

    override
    fun dismissRequests(): Observable<Unit> {
        return RxView.clicks(binding.menu)
                .map { }
    }

    override
    fun onViewRemoved(child: View) {
        dropoffDisposable?.dispose()
        pickupDisposable?.dispose()
        mapDisposable?.dispose()
        super.onViewRemoved(child)
    }

    override
    fun showEmptyMessage(message: String) {

        val mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The dialog appears only when the GPS provider is off. Otherwise nothing is shown and the
        // message is not used.
        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            MaterialDialog(context).show {
                title(text = message)
                message(text = "We cannot detect your current location. Before you proceed, please turn it on.")
                // The dialog cannot be cancelled or closed by tapping outside it. Its one button
                // opens the system location settings.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                positiveButton(text = "OK, GOT IT") {
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }

    }


    fun setData(poi: List<POI>) {

        quickPOIList = poi
        // Requests a rebuild so that the builder set up in onFinishInflate renders the new list.
        binding.rv.requestModelBuild()

    }


    override
    fun setDropff(dropoff: String) {
        binding.labelText.text = dropoff
    }

    override
    fun setPickup(pickup: String) {
        binding.addressText.text = pickup
    }

    override
    fun homeShortcutClicks(): Observable<Unit> {
        return RxView.clicks(binding.shortcutHome)
                .map {}
    }

    override
    fun workShortcutClicks(): Observable<Unit> {
        return RxView.clicks(binding.work)
                .map {}
    }

    override
    fun favoriteClicks(): Observable<Unit> {
        return RxView.clicks(binding.more)
                .map {}
    }

    override
    fun setData(savedPlaces: SavedPlaces) {
        var drawable = AppCompatResources.getDrawable(context, R.drawable.x)
        // Wrapping gives a drawable that DrawableCompat can tint on every supported API level.
        drawable = DrawableCompat.wrap(drawable!!)

        var drawable1 = AppCompatResources.getDrawable(context, R.drawable.k)
        drawable1 = DrawableCompat.wrap(drawable1!!)

        var drawable2 = AppCompatResources.getDrawable(context, R.drawable.p)
        drawable2 = DrawableCompat.wrap(drawable2!!)


        // A missing work place or a blank id gets color c, and any other value gets color d. Home
        // follows the same rule below.
        if (savedPlaces.work?.id.isNullOrBlank()) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.c))
        } else {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.d))
        }

        binding.work.setImageDrawable(drawable)

        if (savedPlaces.home?.id.isNullOrBlank()) {
            DrawableCompat.setTint(drawable1, ContextCompat.getColor(context, R.color.c))
        } else {
            DrawableCompat.setTint(drawable1, ContextCompat.getColor(context, R.color.d))
        }

        binding.shortcutHome.setImageDrawable(drawable1)

        // If favorites is null, or no favorite has a non-empty id, the icon gets color c.
        // Otherwise it gets color d.
        if (savedPlaces.favorites?.any { it.id != "" } == true) {
            DrawableCompat.setTint(drawable2, ContextCompat.getColor(context, R.color.d))
        } else {
            DrawableCompat.setTint(drawable2, ContextCompat.getColor(context, R.color.c))
        }

        binding.more.setImageDrawable(drawable2)

    }


}
