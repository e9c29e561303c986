/*
 * Runs a pickup and drop-off place picker screen and serves as the presenter for
 * PlacePickerInteractor. Typing in either address field produces a debounced query stream, and the
 * matching results come back through showPois or showNoLocation. Those calls set the searching,
 * searchFailed and pois fields and then trigger a rebuild of the rvPois list, whose model builder
 * reads that shared state. onFinishInflate must run before anything else, because it binds the
 * layout, sets up the list and builds the tooltip builders that showSearchLabel and
 * showOtherLocation chain into a sequence. Shortcut, pin, done and list-row taps are exposed as
 * observables, and list-row taps pass through two relays.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.provider.Settings
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.PoiBindingModel_
import com.zalveren.riderv2.R
import com.zalveren.riderv2.TextBindingModel_
import com.zalveren.riderv2.databinding.PlacePickerRibBinding
import com.zalveren.riderv2.entity.POI
import com.zalveren.riderv2.entity.ServiceArea
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.zalveren.riderv2.utils.kotlin_extensions.hideKeyboard
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Inflated from XML, so onFinishInflate is the point where the binding and the list become usable.
 */
class PlacePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlacePickerInteractor.PlacePickerPresenter {

    /**
     * Assigned in onFinishInflate, and every other member reads through it, so calling them before
     * inflation throws.
     */
    private lateinit var binding: PlacePickerRibBinding

    private var poiListSetUp: Boolean = false

    /**
     * When true and searchFailed is false, the list shows a single "Searching..." row in place of
     * results.
     */
    private var searching: Boolean = false

    /**
     * Outranks searching in the list builder, and only showPois clears it.
     */
    private var searchFailed: Boolean = false

    /**
     * Replaced on each call to showSearchLabel or showOtherLocation, pointing at whichever field
     * is still editable.
     */
    var searchTooltipBuilder: BubbleShowCaseBuilder? = null

    /**
     * Assigned inside the try in onFinishInflate, so if building it threw, later reads fail and
     * are swallowed by the catch in the show methods.
     */
    lateinit var searchResults: BubbleShowCaseBuilder

    lateinit var pinOnMapBuilder: BubbleShowCaseBuilder



    /**
     * Delegates the check to ServiceArea, using this view's context.
     */
    override fun isWithinServiceArea(latLng: LatLng): Boolean =
        ServiceArea.isWithinAllowedArea(latLng, context)

    /**
     * Fills the drop-off field and disables it, so observeSearchQuery's isEnabled filter drops its
     * events and only the pickup field drives searches.
     */
    override fun showSearchLabel(dropOff: String) {
        binding.pickerRibDropoffLocation.setText(dropOff)
        binding.pickerRibDropoffLocation.isEnabled = false
        // Any failure while building or showing the tooltip sequence is swallowed, and the field
        // text and disabled state set above still apply.
        try {
            // Uses the same showOnce key, "SEARCH", as showOtherLocation, but targets the pickup
            // field.
            searchTooltipBuilder = BubbleShowCaseBuilder(this.getActivity())
                .title("Search")
                .description("Use this search bar to search for your pickup location.")
                .backgroundColor(Color.BLUE)
                .textColor(Color.WHITE)
                .image(context.getDrawable(R.drawable.ic_search)!!)
                .showOnce("SEARCH")
                .targetView(binding.pickerRibPickupLocation)

            val sequence = BubbleShowCaseSequence()
            sequence.addShowCase(searchTooltipBuilder!!)
                .addShowCase(searchResults)
                .addShowCase(pinOnMapBuilder)
                .show()
        } catch (e: Exception) {
            // ignored
        }

    }

    /**
     * Mirror of showSearchLabel: it locks the pickup field and points the first tooltip at the
     * drop-off field.
     */
    override fun showOtherLocation(pickup: String) {
        binding.pickerRibPickupLocation.setText(pickup)
        binding.pickerRibPickupLocation.isEnabled = false
        try {
            searchTooltipBuilder = BubbleShowCaseBuilder(this.getActivity())
                .title("Search")
                .description("Use this search bar to search for your drop off location.")
                .backgroundColor(Color.BLUE)
                .textColor(Color.WHITE)
                .image(context.getDrawable(R.drawable.ic_search)!!)
                .showOnce("SEARCH")
                .targetView(binding.pickerRibDropoffLocation)

            val sequence = BubbleShowCaseSequence()
            sequence.addShowCase(searchTooltipBuilder!!)
                .addShowCase(searchResults)
                .addShowCase(pinOnMapBuilder)
                .show()
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Text changes and the Done action feed one debounce. Fast typing of "mall" therefore yields
     * one query 1000 ms after the last key, and pressing Done does not skip that delay.
     */
    override fun observeSearchQuery(): Observable<String> {
        val text = RxTextView.textChanges(binding.pickerRibDropoffLocation)
        // Hides the keyboard as soon as Done is pressed, before the debounce delay runs out.
        val imeAction = RxTextView.editorActions(binding.pickerRibDropoffLocation)
            .filter { it == EditorInfo.IME_ACTION_DONE }
            .doOnNext { hideKeyboard() }

        // The map reads the field's current text instead of the emitted item, because imeAction
        // emits an Int action code, not the text.
        return Observable
            .merge(text, imeAction)
            .filter { binding.pickerRibDropoffLocation.isEnabled }
            .filter { binding.pickerRibDropoffLocation.text.isNotEmpty() }
            .debounce(1000, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Shows the "Searching..." row until showPois or showNoLocation resets the flag.
                searching = true
                binding.rvPois.requestModelBuild()
            }
            .map { binding.pickerRibDropoffLocation.text.toString() }
    }

    /**
     * Hides the work, home and favorites shortcut buttons.
     */
    override fun hideSavedPlaces() {
        binding.work.visibility = View.GONE
        binding.shortcutHome.visibility = View.GONE
        binding.more.visibility = View.GONE
    }

    /**
     * Clearing both flags sends the list builder to its POI branch, and an empty list renders no
     * rows.
     */
    override fun showPois(pois: List<POI>, shouldScrollToTop: Boolean) {
        searching = false
        searchFailed = false

        // Stored before the rebuild request because the model builder reads this field, not the
        // argument.
        this.pois = pois
        binding.rvPois.requestModelBuild()

        if (pois.isNotEmpty() && shouldScrollToTop) binding.rvPois.scrollToPosition(0)
    }

    override fun showPlaceNotSupported() {
        MaterialDialog(context).show {
            title(text = "Sorry")
            message(text = "We currently do not allow bookings in the selected area yet.")
        }
    }

    /**
     * Same pipeline as observeSearchQuery, but bound to the pickup field, so whichever field is
     * left enabled is the one that emits.
     */
    override fun observePickUpQuery(): Observable<String> {
        val sharedTextChanged = RxTextView.textChanges(binding.pickerRibPickupLocation)
        val sharedTextSearch = RxTextView.editorActions(binding.pickerRibPickupLocation)
            .filter { it == EditorInfo.IME_ACTION_DONE }
            .doOnNext { hideKeyboard() }

        return Observable
            .merge(sharedTextChanged, sharedTextSearch)
            .filter { binding.pickerRibPickupLocation.isEnabled }
            .filter { binding.pickerRibPickupLocation.text.isNotEmpty() }
            .debounce(1000, TimeUnit.MILLISECONDS)
            .doOnNext {
                searching = true
                binding.rvPois.requestModelBuild()
            }
            .map { binding.pickerRibPickupLocation.text.toString() }
    }

    /**
     * Order matters here: bind the layout, then set up the list, then build the tooltips that
     * target bound views.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PlacePickerRibBinding.bind(this)
        searching = false

        setupPoiList()
        // Failures here leave searchResults or pinOnMapBuilder unassigned. That later surfaces
        // inside the show methods' catch blocks.
        try {
            searchResults = BubbleShowCaseBuilder(this.getActivity())
                .title("Search Results")
                .description("Search results would show up here.")
                .arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM)
                .backgroundColor(Color.BLUE)
                .textColor(Color.WHITE)
                .image(context.getDrawable(R.drawable.ic_search)!!)
                .showOnce("SEARCH_RESULT")
                .targetView(binding.rvPois)

            pinOnMapBuilder = BubbleShowCaseBuilder(this.getActivity())
                .title("Pin On Map")
                .description("Use this search bar to search for your drop off location.")
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
                .backgroundColor(Color.BLUE)
                .textColor(Color.WHITE)
                .image(context.getDrawable(R.drawable.ic_pin)!!)
                .showOnce("PIN_ON_MAP")
                .targetView(binding.pinOnMap)
        } catch (e: Exception) {
            // ignored
        }


    }

    /**
     * Makes the list show the apology row in place of any earlier results.
     */
    override fun showNoLocation() {
        searching = false
        searchFailed = true
        binding.rvPois.requestModelBuild()
    }

    /**
     * Kept unsorted; the list builder sorts a copy by distance on each build.
     */
    var pois: List<POI> = emptyList()

    /**
     * Each shortcut icon is wrapped before tinting so the tint is applied to the wrapper, giving
     * active or inactive colour per saved-place state.
     */
    override fun setData(savedPlaces: SavedPlaces) {

        val icon1 = AppCompatResources.getDrawable(context, R.drawable.ic_work)!!
        val wrapIcon1 = DrawableCompat.wrap(icon1)

        val icon2 = AppCompatResources.getDrawable(context, R.drawable.ic_home)!!
        val wrapIcon2 = DrawableCompat.wrap(icon2)

        val icon3 = AppCompatResources.getDrawable(context, R.drawable.ic_favorite)!!
        val wrapIcon3 = DrawableCompat.wrap(icon3)

        // A null work entry, a null id, or a blank id all fall to the inactive tint.
        if (savedPlaces.work?.id?.isNotBlank() == true) {
            DrawableCompat.setTint(wrapIcon1, (ContextCompat.getColor(context, R.color.saved_place_active)))
        } else {
            DrawableCompat.setTint(wrapIcon1, (ContextCompat.getColor(context, R.color.saved_place_inactive)))
        }

        binding.work.setImageDrawable(wrapIcon1)

        if (savedPlaces.home?.id?.isNotBlank() == true) {
            DrawableCompat.setTint(wrapIcon2, (ContextCompat.getColor(context, R.color.saved_place_active)))
        } else {
            DrawableCompat.setTint(wrapIcon2, (ContextCompat.getColor(context, R.color.saved_place_inactive)))
        }

        binding.shortcutHome.setImageDrawable(wrapIcon2)

        // Active if at least one favorite has an id other than "". An empty or null list is
        // inactive, and unlike the checks above a whitespace-only id counts here.
        if (savedPlaces.favorites?.any { it.id != "" } == true) {
            DrawableCompat.setTint(wrapIcon3, (ContextCompat.getColor(context, R.color.saved_place_active)))
        } else {
            DrawableCompat.setTint(wrapIcon3, (ContextCompat.getColor(context, R.color.saved_place_inactive)))
        }

        binding.more.setImageDrawable(wrapIcon3)

    }

    /**
     * Shows the dialog only when the GPS provider is off; otherwise the message is dropped without
     * any display.
     */
    override fun showError(message: String) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER).not()) {
            MaterialDialog(context).show {
                title(text = message)
                message(text = "We cannot detect your current location. Before you proceed, please turn it on.")
                // The dialog cannot be dismissed by back or an outside tap, so the button that
                // opens location settings is the way out.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                positiveButton(text = "OK, GOT IT") {
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
    }

    /**
     * Each subscription makes this view focusable, takes focus and installs a new key listener
     * that replaces any earlier one. The stream never completes.
     */
    override fun observeBackClicks(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            this.isFocusableInTouchMode = true
            this.requestFocus()
            this.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        hideKeyboard()
                        emitter.onNext(true)
                    }
                }
                // Consumes both the down and up events of Back so the host does not also handle
                // it; other keys pass through.
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun observeMapPinClicks(): Observable<Unit> {
        // hideKeyboard runs as a side effect, and its Unit result becomes the emitted value.
        return RxView.clicks(binding.pinOnMap).map { hideKeyboard() }
    }

    /**
     * Fed by each POI row's select listener in setupPoiList; hide() exposes it as a plain
     * Observable.
     */
    private val selectPoiRelay: PublishRelay<POI> = PublishRelay.create()

    override fun observePoiClicks(): Observable<POI> {
        return selectPoiRelay.hide().doOnNext { hideKeyboard() }
    }

    /**
     * Fed by each POI row's favorite listener; unlike selection, it leaves the keyboard alone.
     */
    private val favoritePOIRelay: PublishRelay<POI> = PublishRelay.create()

    override fun observeFavoriteClicks(): Observable<POI> {
        return favoritePOIRelay.hide()
    }

    override fun observeHomeClicks(): Observable<Unit> {
        // The empty lambda turns each click into Unit.
        return RxView.clicks(binding.shortcutHome).map { }
    }

    override fun observeWorkClicks(): Observable<Unit> {
        return RxView.clicks(binding.work).map { }
    }

    override fun observeFavoritesClicks(): Observable<Unit> {
        return RxView.clicks(binding.more).map { }
    }

    override fun observeDoneClicks(): Observable<Unit> {
        return RxView.clicks(binding.topIcon).map { hideKeyboard() }
    }

    /**
     * The builder renders exactly one state, chosen in priority order: failure message, then
     * "Searching...", then the POI rows.
     */
    private fun setupPoiList() {
        binding.rvPois.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        binding.rvPois.withModels {
            when {
                searchFailed -> TextBindingModel_().apply {
                    // A fresh random id on every build, since the row has no stable identity of
                    // its own.
                    id(UUID.randomUUID().toString())
                    text("Sorry, we couldn't process your search, please try again. \n \uD83D\uDE14")
                }.addTo(this)
                searching -> TextBindingModel_().apply {
                    id(UUID.randomUUID().toString())
                    text("Searching...")
                }.addTo(this)
                else -> pois.sortedBy { it.distanceInMeters }.forEach { poi ->
                    PoiBindingModel_().apply {
                        id(poi.id)
                        setLabel(poi.label)
                        setDescription(poi.description ?: "No Description")
                        setIsFavorite(poi.isFavorite)
                        // Example: 1534.0 m becomes "1.53 km", and a null distance shows "0.00
                        // km"; the decimal separator follows the default locale.
                        setDistance("%.2f km".format(((poi.distanceInMeters ?: 0.0) / 1000)))
                        // Each listener captures its own poi, so taps report the row's POI even
                        // after pois is replaced.
                        setOnFavoriteListener { _ -> favoritePOIRelay.accept(poi) }
                        setOnSelectListener { _ -> selectPoiRelay.accept(poi) }
                    }.addTo(this)
                }
            }
        }
        poiListSetUp = false
    }
}
