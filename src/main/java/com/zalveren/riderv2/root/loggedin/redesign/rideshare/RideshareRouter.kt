/*
 * Runs the rideshare screen flow by swapping child routers in and out of one parent view, and
 * handles the double-press back-to-exit gesture. Children live in two slots: `pickupRouter`, set
 * only by `attachPickup`, and `currentRouter`, shared by every other attach method. Each of those
 * methods returns early if `currentRouter` already has the requested type. Otherwise it detaches
 * the old child, builds the new one, stores it, attaches it and adds its view. Exceptions in
 * attach and detach are logged and swallowed, so a failed step leaves whatever state it had
 * reached.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import android.util.Log
import android.widget.Toast
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.Location
import com.zalveren.riderv2.entity.PickUpLocation
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown.PaymentBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown.PaymentRouter
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup.DriverOnPickupBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup.DriverOnPickupRouter
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff.EnRouteToDropoffBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff.EnRouteToDropoffRouter
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup.EnRouteToPickupBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup.EnRouteToPickupRouter
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm.MatchConfirmBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm.MatchConfirmRouter
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching.MatchingBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching.MatchingRouter
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.PickupBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMapBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMapRouter
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary.PreBookingSummaryBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerRouter
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats.SeatsBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats.SeatsRouter
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.VariantBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.VariantRouter
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

/**
 * Receives one builder per child screen; the builders are used only inside the attach methods,
 * each of which passes this router's view to its builder.
 */
class RideshareRouter(
        view: RideshareView,
        interactor: RideshareInteractor,
        component: RideshareBuilder.Component,
        private val pickupBuilder: PickupBuilder,
        private val pinOnMapBuilder: PinOnMapBuilder,
        private val seatsBuilder: SeatsBuilder,
        private val variantBuilder: VariantBuilder,
        private val preBookingSummaryBuilder: PreBookingSummaryBuilder,
        private val matchingBuilder: MatchingBuilder,
        private val matchConfirmBuilder: MatchConfirmBuilder,
        private val enRouteToPickupBuilder: EnRouteToPickupBuilder,
        private val driverOnPickupBuilder: DriverOnPickupBuilder,
        private val enRouteToDropoffBuilder: EnRouteToDropoffBuilder,
        private val paymentBuilder: PaymentBuilder,
        private val schedulePickerBuilder: SchedulePickerBuilder,
) :
        ViewRouter<RideshareView,RideshareInteractor,RideshareBuilder.Component>(view,interactor,component)
{

    /**
     * Starting at zero makes the first back press always show the toast, because 0 + 2000 is far
     * below any current wall-clock time.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Sets the window, in milliseconds, within which a second back press closes the app.
     */
    private val exitTimeoutMillis: Int = 2000
    private val logTag = "RouterRideShare"

    /**
     * Kept apart from `currentRouter`, so stage changes made through `detachCurrent` leave the
     * pickup child attached; only `attachPickup` and `detachPickup` change it.
     */
    private var pickupRouter: Router<*, *>? = null
    /**
     * Holds at most one non-pickup child at a time; each attach method other than `attachPickup`
     * replaces whatever is stored here.
     */
    private var currentRouter: Router<*, *>? = null

    // A second back press within the timeout closes the app.
    fun onBackPressed() {
        // For example, a press at 10000 ms stores 10000, and a second press at 11500 ms gives
        // 12000 > 11500, so every activity in the task is finished; a press at 13000 ms instead
        // fails the check and shows the toast.
        if (lastBackPressTime + exitTimeoutMillis > System.currentTimeMillis())
            view.getActivity().finishAffinity()
        else
            Toast.makeText(view.context, "Press back again to exit", Toast.LENGTH_SHORT).show()
        // Updated on every press, so each toast press starts a fresh two-second window.
        lastBackPressTime = System.currentTimeMillis()
    }

    fun detachCurrent(){
        try {
            // Does nothing when no child is stored, so calling it repeatedly or before any attach
            // is harmless.
            currentRouter?.let {
                detachChild(it)
                // Only a `ViewRouter` has a view to take out of the parent; other router types are
                // only detached.
                if (it is ViewRouter<*, *, *>) view.removeView(it.view)
                // Cleared after the detach so the next attach method does not try to detach the
                // same child again; if `detachChild` throws first, the reference stays set.
                this.currentRouter = null
                Log.d(logTag,"detachChildren success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"detachChildren error: $e")
        }
    }

    fun detachPickup(){
        try {
            pickupRouter?.let {
                detachChild(it)
                // Mirrors `detachCurrent` but for the pickup slot; removing the view keeps the
                // parent from holding a view whose router is no longer attached.
                if (it is ViewRouter<*, *, *>) view.removeView(it.view)
                pickupRouter = null
                Log.d(logTag,"detachPickup success")

            }
        } catch (e: Exception) {
            Log.e(logTag,"detachPickup error: $e")
        }
    }

    fun attachDriverOnPickup(bookingRequest: BookingRequest) {
        try {
            // A repeat call while this stage is showing keeps the existing child, and the new
            // `bookingRequest` is ignored.
            if (currentRouter is DriverOnPickupRouter) return
            else detachCurrent()

            driverOnPickupBuilder.build(view,bookingRequest).let {
                // The reference is stored before `attachChild`, so even if attaching throws, a
                // later `detachCurrent` still sees this child.
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"attachDriverOnPickup success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"attachDriverOnPickup error: $e")
        }
    }

    fun attachEnRouteToDropoff(bookingRequest: BookingRequest) {
        try {
            if (currentRouter is EnRouteToDropoffRouter) return
            else detachCurrent()

            enRouteToDropoffBuilder.build(view,bookingRequest).let {
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"attachEnRouteToDropoff success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"attachEnRouteToDropoff error: $e")
        }
    }

    fun attachEnRouteToPickup(bookingRequest: BookingRequest) {
        try {
            if (currentRouter is EnRouteToPickupRouter) return
            else detachCurrent()

            enRouteToPickupBuilder.build(view,bookingRequest).let {
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"attachEnRouteToPickup success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"attachEnRouteToPickup error: $e")
        }
    }

    /**
     * Unlike the other booking stages, this one is built from the booking id alone, not from a
     * full `BookingRequest`.
     */
    fun attachMatchConfirm(bookingId: String) {
        try {
            if (currentRouter is MatchConfirmRouter) return
            else detachCurrent()

            matchConfirmBuilder.build(view,bookingId).let {
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"attachMatchConfirm success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"attachMatchConfirm error: $e")
        }
    }

    /**
     * Takes no arguments, so the child is built from this router's view alone.
     */
    fun attachMatching() {
        try {
            if (currentRouter is MatchingRouter) return
            else detachCurrent()

            matchingBuilder.build(view).let {
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"attachMatching success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"attachMatching error: $e")
        }
    }

    fun attachPayment(bookingRequest: BookingRequest){
        try {
            if (currentRouter is PaymentRouter) return
            else detachCurrent()

            paymentBuilder.build(view,bookingRequest).let {
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"attachPaymentBuilder success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"attachPaymentBuilder error: $e")
        }
    }

    /**
     * Has no same-type guard: every call rebuilds the pickup child, even when one is already
     * attached.
     */
    fun attachPickup(data: PickUpLocation?, isRoute:Boolean) {
        try {
            // Clears the current stage first and then the old pickup child, so after a successful
            // call the pickup child is the only child this router tracks.
            detachCurrent()
            detachPickup()
            pickupBuilder.build(view,data,isRoute).let {
                pickupRouter = it
                attachChild(it)
                view.addView((if (it is ViewRouter<*, *, *>) it.view else null) )
                Log.d(logTag,"Attach Pickup success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"Attach Pickup error: $e")

        }
    }

    /**
     * Both flags go to the builder unchanged; a second call while a `PinOnMapRouter` is current
     * keeps the old flags.
     */
    fun attachPinOnMap(isRoute: Boolean,isRouteVariant: Boolean) {
        try {
            if (currentRouter is PinOnMapRouter) return
            else detachCurrent()

            pinOnMapBuilder.build(view,isRoute,isRouteVariant).let {
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"Attach PinOnMap success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"Attach PinOnMap error: $e")
        }
    }

    fun attachSchedulePicker() {
        try {
            if (currentRouter is SchedulePickerRouter) return
            else detachCurrent()

            // This builder is called through `buildRouter` instead of `build`, but the result is
            // stored and attached in the same way as the other children.
            schedulePickerBuilder.buildRouter(view).let {
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"attachSchedulePicker success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"attachSchedulePicker error: $e")
        }
    }

    fun attachSeats() {
        try {
            if (currentRouter is SeatsRouter) return
            else detachCurrent()

            seatsBuilder.build(view).let {
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"attachSeats success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"attachSeats error: $e")
        }
    }

    /**
     * The two locations and `route_index` go to the builder unchanged; if a `VariantRouter` is
     * already current, the call returns early and new values are not applied.
     */
    fun attachVariant(pickUpLocation: Location,destination: Location,route_index:Int) {
        try {
            if (currentRouter is VariantRouter) return
            else detachCurrent()

            variantBuilder.build(view,pickUpLocation,destination,route_index).let {
                currentRouter = it
                attachChild(it)
                view.addView(if (it is ViewRouter<*, *, *>) it.view else null)
                Log.d(logTag,"attachVariant success")
            }
        } catch (e: Exception) {
            Log.e(logTag,"attachVariant error: $e")
        }
    }
}
