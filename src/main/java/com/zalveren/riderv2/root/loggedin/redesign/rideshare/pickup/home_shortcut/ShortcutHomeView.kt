/*
 * Shows a pickup search screen where typed text becomes debounced search queries and results
 * appear as POI rows in an Epoxy-style recycler. The flags searching and searchFailed, with pois,
 * decide what the model-building callback draws each time a rebuild is requested. searchQueries
 * sets searching, while showPois and showSearchError clear it and set the outcome. Row taps go
 * into relays that the interactor reads via selectedPois and homeSelections. onFinishInflate must
 * run before any method that touches binding.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.PoiBindingModel_
import com.zalveren.riderv2.TextBindingModel_
import com.zalveren.riderv2.databinding.ShortcutHomeRibBinding
import com.zalveren.riderv2.entity.POI
import com.zalveren.riderv2.entity.ServiceArea
import com.zalveren.riderv2.utils.kotlin_extensions.setupModels
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.TimeUnit

class ShortcutHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr: Int =0) :
    ConstraintLayout(context, attrs, defStyleAttr), ShortcutHomeInteractor.ShortcutHomePresenter {

    private var searching = false
    /**
     * When set, it outranks searching in the model builder, so the error text wins even while a
     * search is pending.
     */
    private var searchFailed = false
    var pois: List<POI> = emptyList()

    /**
     * Row click listeners push into these relays, and hide() exposes them as read-only streams.
     */
    private val selectPoiRelay = PublishRelay.create<POI>()
    private val favoritePoiRelay = PublishRelay.create<POI>()
    private var ready = false
    /**
     * Assigned in onFinishInflate, and any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShortcutHomeRibBinding


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ShortcutHomeRibBinding.bind(this)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvShortcutHome.layoutManager = layoutManager
        // Runs on every requestModelBuild and picks one state: the error message first, then
        // "Searching...", otherwise the POI rows.
        binding.rvShortcutHome.setupModels {
            if (searchFailed) {
                TextBindingModel_().apply {
                    // A fresh random id on each build makes the status row count as a new item
                    // every time.
                    id(UUID.randomUUID().toString())
                    text("Sorry, we couldn't process your search, please try again. \n \uD83D\uDE14")
                }.addTo(this)
            } else if (searching) {
                TextBindingModel_().apply {
                    id(UUID.randomUUID().toString())
                    text("Searching...")
                }.addTo(this)
            } else {
                // Rows are ordered by ascending distance, and sortedBy puts POIs with a null
                // distance first.
                pois.sortedBy { it.distanceInMeters }.forEach { poi ->
                    PoiBindingModel_().apply {
                        id(poi.id)
                        setLabel(poi.label)
                        val description = poi.description?: "No Description"
                        setDescription(description)
                        // For example, 2500.0 m shows as "2.50 km", and a missing distance shows
                        // "0.00 km".
                        setDistance("%.2f km".format(poi.distanceInMeters?.div(1000) ?: 0.0))
                        setIsFavorite(poi.isFavorite)
                        // Each listener captures its own poi, so a tap emits the POI for that row.
                        setOnFavoriteListener(View.OnClickListener {  favoritePoiRelay.accept(poi) })
                        setOnSelectListener(View.OnClickListener { selectPoiRelay.accept(poi) })
                    }.addTo(this)
                }
            }
        }

        ready = false
    }

    override fun showSearchError() {
        searching = false
        // Clears searching so the error text replaces "Searching...".
        searchFailed =  true
        binding.rvShortcutHome.requestModelBuild()
    }

    override fun showPois(pois: List<POI>, scrollToTop: Boolean) {
        searching = false
        searchFailed = false
        this.pois = pois
        // Clearing both flags before the rebuild lets the new list show instead of a status row.
        binding.rvShortcutHome.requestModelBuild()

        // scroll to top so the user can see from the top
        if (pois.isNotEmpty() && scrollToTop) {
            binding.rvShortcutHome.scrollToPosition(0)
        }
    }

    override fun showAreaNotSupported() {
        MaterialDialog(context).apply {
            title(text = "Sorry")
            message(text = "We currently do not allow bookings in the selected area yet.")
            show()
        }
    }

    override fun searchQueries(): Observable<String> {
        // Merges text changes with Done key presses. Events are dropped while the field is
        // disabled or empty, and debounce passes only the last event after a 1000 ms quiet period.
        // The map reads the field's current text, so both sources yield the same query string.
        val initialInputChanges = RxTextView.textChanges(binding.homePickerLocation)
        val imeActionClick = RxTextView.editorActions(binding.homePickerLocation).filter { it == EditorInfo.IME_ACTION_DONE }.doOnNext {  }
        return Observable.merge(initialInputChanges,imeActionClick)
            .filter { binding.homePickerLocation.isEnabled }
            .filter { binding.homePickerLocation.text.length > 0 }
            .debounce(1000, TimeUnit.MILLISECONDS)
            .doOnNext {
                searching = true
                binding.rvShortcutHome.requestModelBuild()
            }
            .map { binding.homePickerLocation.text.toString() }
    }


    /**
     * Each tap on the nav close button becomes a Unit event.
     */
    override fun close(): Observable<Unit> = RxView.clicks(binding.nav.close).map{  }

    override fun selectedPois(): Observable<POI> = selectPoiRelay.hide().doOnNext {
        Log.d("HOME","tapped")
    }

    override fun homeSelections(): Observable<POI> = favoritePoiRelay.hide().doOnNext {
        Log.d("FAVHOME","tapped")
    }

    /**
     * Delegates the service-area check to ServiceArea, using this view's context.
     */
    override fun isSupportedArea(latLng: LatLng): Boolean = ServiceArea.isWithinAllowedArea(latLng, context)


}
