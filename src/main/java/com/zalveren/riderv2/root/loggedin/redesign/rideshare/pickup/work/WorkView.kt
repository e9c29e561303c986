/*
 * Shows a searchable list of places for picking a work location and reports the user's actions as
 * Rx streams through the WorkPresenter interface. Typing in the location field, or pressing Done,
 * becomes debounced search queries. Results come back through showPlaces or showLoadError, which
 * set the searching and error flags and rebuild the list. Each time the list builder runs it reads
 * those flags and the pois field, then shows either an error text, a searching text or the places
 * sorted by distance. Taps on a row or on its favorite control go into two relays, which
 * placeSelections and confirmations expose.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.PoiBindingModel_
import com.zalveren.riderv2.TextBindingModel_
import com.zalveren.riderv2.databinding.WorkRibBinding
import com.zalveren.riderv2.entity.POI
import com.zalveren.riderv2.entity.ServiceArea
import com.zalveren.riderv2.utils.kotlin_extensions.hideKeyboard
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.TimeUnit

class WorkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), WorkInteractor.WorkPresenter {

    /**
     * The list builder reads this on every rebuild; assigning it directly does not redraw the
     * list, which is why showPlaces also requests a rebuild.
     */
    var pois: List<POI> = listOf()

    /**
     * Filled by a row's select listener. A PublishRelay delivers taps only to observers that are
     * already subscribed.
     */
    private val selectPOIRelay: PublishRelay<POI> = PublishRelay.create()
    private val favoritePOIRelay: PublishRelay<POI> = PublishRelay.create()
    /**
     * Set in onFinishInflate; any method that uses it before inflation finishes throws because it
     * is lateinit.
     */
    private lateinit var binding: WorkRibBinding
    /**
     * Along with error, decides what the list shows. Error wins when both are set, and showPlaces
     * clears both.
     */
    private var searching = false
    private var error = false

    private var rvPending = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before setupRecyclerView, which reads binding.rvPois.
        binding = WorkRibBinding.bind(this)
        setupRecyclerView()
    }

    override fun onViewRemoved(removedView: View?) {
        // Runs each time a child view is removed from this layout, hiding the soft keyboard before
        // the base class handles the removal.
        hideKeyboard()
        super.onViewRemoved(removedView)
    }

    override fun close(): Observable<Unit> {
        // Each click on the close control emits one Unit; the map drops the click value.
        return RxView.clicks(binding.nav.close).map { }
    }

    override fun showLoadError() {
        searching = false
        error = true
        // A rebuild is needed because the builder only reads the flags when it runs, so changing
        // them alone does not redraw the list.
        binding.rvPois.requestModelBuild()
    }

    override fun showPlaces(
        pois: List<POI>,
        scrollToTop: Boolean
    ) {
        searching = false
        error = false
        this.pois = pois
        // The rebuild comes before the empty check, so an empty result still replaces the
        // searching text with an empty list.
        binding.rvPois.requestModelBuild()
        if (pois.isEmpty()) {
            return
        }
        // Scrolls to the first row only for a non-empty list, and only when the caller asks.
        if (scrollToTop) {
            binding.rvPois.scrollToPosition(0)
        }
    }

    override fun showAreaNotSupported() {
        MaterialDialog(context).show {
            title(text = "Sorry")
            message(
                text = "We currently do not allow bookings in the selected area yet."
            )
        }
    }

    override fun searchQueries(): Observable<String> {
        // Both text edits and the Done key can start a search; the editor-action stream passes
        // only IME_ACTION_DONE.
        return Observable.merge(
            RxTextView.textChanges(binding.workPickerLocation),
            RxTextView.editorActions(binding.workPickerLocation)
                .filter { actionId -> actionId == EditorInfo.IME_ACTION_DONE }
                .doOnNext {
                }
        )
            .filter {
                // Disabled or empty fields emit no query. These checks run as each event arrives,
                // before the debounce.
                binding.workPickerLocation.isEnabled
            }
            .filter {
                binding.workPickerLocation.text.isNotEmpty()
            }
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Reached only after 1000 ms with no newer event, so typing three letters quickly
                // yields one query. The searching text stays until showPlaces or showLoadError
                // clears the flag.
                searching = true
                binding.rvPois.requestModelBuild()
            }
            .map {
                // Reads the field's current text instead of the event value, so a Done event,
                // which carries an action id, still yields the query text.
                binding.workPickerLocation.text.toString()
            }
    }

    override fun placeSelections(): Observable<POI> {
        // hide() hands out the relay as a plain Observable, so subscribers cannot push values into
        // it.
        return selectPOIRelay.hide()
            .doOnNext {
                Log.d("WORK", "tapped")
            }
    }

    override fun confirmations(): Observable<POI> {
        return favoritePOIRelay.hide()
            .doOnNext {
                Log.d("WORKFAV", "tapped")
            }
    }

    override fun isInServiceArea(latLng: LatLng): Boolean {
        return ServiceArea.isWithinAllowedArea(latLng, context)
    }

    private fun setupRecyclerView() {

        binding.rvPois.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.rvPois.withModels {
            // Branches are checked in order, so an error hides the searching text.
            when {
                error -> {
                    // A random id on each build means this row never matches the previous build's
                    // row by id.
                    TextBindingModel_()
                        .id(UUID.randomUUID().toString())
                        .text("Sorry, we couldn't process your search, please try again. \n \uD83D\uDE14")
                        .addTo(this)
                }
                searching -> {
                    TextBindingModel_()
                        .id(UUID.randomUUID().toString())
                        .text("Searching...")
                        .addTo(this)
                }
                else -> {
                    // Sorts a copy on each build and leaves pois unchanged. sortedBy puts places
                    // with a null distance first; they show as 0.00 km, and a missing description
                    // shows as No Description.
                    pois
                        .sortedBy { it.distanceInMeters }
                        .forEach { poi ->
                            PoiBindingModel_()
                                .setId(poi.id)
                                .setLabel(poi.label)
                                .setDescription(
                                    poi.description ?: "No Description"
                                )
                                .setDistance("%.2f km".format((poi.distanceInMeters?.div(1000)?.toDouble() ?: 0.0)))
                                .setIsFavorite(poi.isFavorite)
                                .setOnFavoriteListener { _ ->
                                    favoritePOIRelay.accept(poi)
                                }
                                .setOnSelectListener { _ ->
                                    selectPOIRelay.accept(poi)
                                }
                                .addTo(this)
                        }
                }
            }
        }

        rvPending = false
    }
}
