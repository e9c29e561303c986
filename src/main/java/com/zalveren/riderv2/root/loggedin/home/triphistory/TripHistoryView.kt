/*
 * Shows the rider's trip history as a list of day groups that can be expanded or collapsed, and
 * reports user actions to the interactor as Rx streams. setData sorts the trips, groups them by
 * booking day into the shared container, and requests a model build. Each build reads the
 * container to emit one header model per day, plus trip rows only for expanded days. Header clicks
 * flip the expanded flag and rebuild. Trip clicks, retry taps and close or Back presses go out
 * through observeTripDetails, observeRetries and close.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.HeaderBindingModel_
import com.zalveren.riderv2.TripBindingModel_
import com.zalveren.riderv2.databinding.TripHistoryRibBinding
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.entity.Trip
import com.zalveren.riderv2.entity.TripsContainer
import com.zalveren.riderv2.entity.TripsPerDate
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.orRandomId
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class TripHistoryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle),
    TripHistoryInteractor.TripHistoryPresenter {

    private lateinit var binding: TripHistoryRibBinding
    private lateinit var dialogHelper: DialogHelper

    /**
     * Guards setupRecyclerView so the container and model builder are created at most once per
     * view instance.
     */
    private var recyclerInitialized = false
    /**
     * Assigned in setupRecyclerView from onFinishInflate, so setData must not run before inflation
     * finishes or this lateinit read throws.
     */
    private lateinit var container: TripsContainer

    private val tripDetailRelay = PublishRelay.create<Trip>()
    private val retrySubject = PublishSubject.create<String>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TripHistoryRibBinding.bind(this)
        dialogHelper = DialogHelperFactory.createHelper(context)
        binding.toolbar.title.text = "Account"
        binding.toolbar.subtitle.text = "Trip History"
        setupRecyclerView()
        registerBackListener()
    }

    override fun showDialog() = dialogHelper.showLoadingSnackbar(this)

    override fun hideDialog() = dialogHelper.dismissSnackbarIfShown()

    override fun showNoInternet(requestType: String) {
        // The retry first emits the original request type to observeRetries subscribers, then
        // switches the snackbar to a reconnecting state.
        val retryCallback = retryCallback@{
            retrySubject.onNext(requestType)
            dialogHelper.updateLoadingSnackbar(
                LoadingOptions(
                    isLoading = true,
                    title = "No Internet Connection",
                    message = "Reconnecting..."
                ),
                this
            )
        }

        dialogHelper.showWeakConnection(retryCallback)
    }

    override fun setData(trips: List<Trip>) {
        hideDialog()
        groupTripsByDate(trips)
    }

    override fun observeRetries(): Observable<String> {
        return retrySubject.hide()
    }

    override fun close(): Observable<Unit> {
        // Emits on each nav button click; the Back key also reaches this stream because
        // registerBackListener calls performClick on the same button.
        return RxView.clicks(binding.navBinding.button).map { }
    }

    override fun observeTripDetails(): Observable<Trip> {
        return tripDetailRelay.hide()
    }

    private fun setupRecyclerView() {
        if (recyclerInitialized) return
        container = TripsContainer(
            onDateExpanded = { date ->
                container.tripsPerDate.forEach {
                    if (it.headerDate == date) it.isExpanded = !it.isExpanded
                }
                binding.recyclerView.requestModelBuild()
            }
        )
        val lm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = lm
        recyclerInitialized = true

        withModels(binding.recyclerView) {
            container.tripsPerDate.forEach { tripsPerDate ->
                HeaderBindingModel_()
                    .id(tripsPerDate.headerDate)
                    .title(tripsPerDate.headerDate)
                    .toggleText(if (tripsPerDate.isExpanded) "< Show Less" else "> Show More")
                    .clickListener { model, _, _, _ -> container.onDateExpanded(model.title()) }
                    .addTo(this)

                if (tripsPerDate.isExpanded) {
                    tripsPerDate.trips.forEach { trip ->
                        TripBindingModel_()
                            .id(trip.bookingId.orRandomId())
                            .bookingId(trip.bookingId)
                            .pickUpAddress(trip.pickUpAddress)
                            .dropOffAddress(trip.dropOffAddress)
                            .status(if (trip.cancelledAt != null) "CANCELLED" else "COMPLETED")
                            .fare(String.format("P%.2f", trip.adjustedFare))
                            .clickListener { _ -> tripDetailRelay.accept(trip) }
                            .addTo(this)
                    }
                }
            }
        }

    }

    private fun groupTripsByDate(list: List<Trip>) {
        var headerDate = ""
        container.tripsPerDate.clear()
        // Trips are ordered newest first, so same-day trips sit next to each other. For example,
        // Mar 3 10:00, Mar 3 08:00 and Mar 1 give two groups: Mar 3 with two trips, then Mar 1
        // with one.
        list.sortedBy { it.bookingDate }.reversed().forEach { trip ->
            val date = SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(trip.bookingDate)
            // A group is built for every trip but is kept only when the day changes; otherwise it
            // is dropped. New groups always start expanded.
            val tripsPerDate = TripsPerDate(headerDate = "", isExpanded = true, trips = ArrayList())
                .apply { trips.add(trip) }
            // headerDate starts empty and a formatted date is never empty, so the first trip
            // always opens a new group, and last() in the else branch always has a group to
            // return.
            if (headerDate != date) {
                container.tripsPerDate.add(tripsPerDate)
                tripsPerDate.headerDate = date
                headerDate = date
            } else {
                // same day as the previous trip: add it to the group already created
                container.tripsPerDate.last().trips.add(trip)
            }
        }
        // Rebuilds from the refilled container, which also resets any groups the user had
        // collapsed.
        binding.recyclerView.requestModelBuild()
    }

    private fun registerBackListener() {
        // The view must be focusable and focused, or it never receives the key events below.
        isFocusableInTouchMode = true
        requestFocus()
        setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Acts only on key release, so one Back press triggers close once rather than on
                // both down and up.
                binding.navBinding.button.performClick()
            }
            // Only Back is consumed; other keys keep their normal system handling.
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
