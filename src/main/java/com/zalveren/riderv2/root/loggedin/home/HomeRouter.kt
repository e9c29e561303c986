/*
 * Switches the home screen between six child RIBs, keeping at most one child inside HomeView at a
 * time through currentChild. Each attach method follows the same order: detach the current child,
 * build the new router with homeView as its parent, record it, add its view and attach it to the
 * RIB tree. restart leaves the RIB tree entirely by launching RootActivity in a new, cleared task.
 */
package com.zalveren.riderv2.root.loggedin.home

import android.content.Intent
import android.util.Log
import com.zalveren.riderv2.RootActivity
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Builder
import com.zalveren.riderv2.root.loggedin.home.profile.ProfileBuilder
import com.zalveren.riderv2.root.loggedin.home.referral.ReferralBuilder
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsBuilder
import com.zalveren.riderv2.root.loggedin.home.triphistory.TripHistoryBuilder
import com.zalveren.riderv2.root.loggedin.spade.SchedulesBuilder
import com.uber.rib.core.ViewRouter

class HomeRouter(private val homeView: HomeView,
                 interactor: HomeInteractor,
                    component: HomeBuilder.Component,
                    private val paymentOptions2Builder: PaymentOptions2Builder,
                    private val profileBuilder: ProfileBuilder,
                    private val tripHistoryBuilder: TripHistoryBuilder,
                    private val referralBuilder: ReferralBuilder,
                    private val schedulesBuilder: SchedulesBuilder,
                    private val jobsBuilder: JobsBuilder)


    : ViewRouter<HomeView, HomeInteractor, HomeBuilder.Component>(homeView, interactor, component) {

    /**
     * At most one child is shown at a time. Every attach method detaches the current child before
     * building the next.
     */
    private var currentChild: ViewRouter<*, *, *>? = null

    fun attachPaymentOptions(){
        detachCurrentChild()
        // homeView is passed as the parent ViewGroup, which the child builder uses when inflating
        // its view.
        val router = paymentOptions2Builder.buildRouter(homeView)
        currentChild = router
        homeView.addView(router?.view)
        attachChild(router)
    }

    fun attachJobs(history : Boolean){
        detachCurrentChild()
        // The history flag is passed unchanged to JobsBuilder.
        val router = jobsBuilder.buildRouter(homeView,history)
        currentChild = router
        homeView.addView(router?.view)
        attachChild(router)
    }

    fun attachProfile(){
        detachCurrentChild()
        // The profile child is built through build2 rather than buildRouter.
        val router = profileBuilder.build2(homeView)
        currentChild = router
        homeView.addView(router?.view)
        attachChild(router)
    }

    fun attachReferral(){
        detachCurrentChild()
        val router = referralBuilder.buildRouter(homeView)
        currentChild = router
        homeView.addView(router?.view)
        attachChild(router)
    }

    fun attachSpade(){

        detachCurrentChild()
        val router = schedulesBuilder.buildRouter(homeView)
        currentChild = router
        homeView.addView(router?.view)
        attachChild(router)
    }

    fun attachTripHistory(){

        detachCurrentChild()
        val router = tripHistoryBuilder.buildRouter(homeView)
        currentChild = router
        homeView.addView(router?.view)
        attachChild(router)
    }

    fun detachCurrentChild(){
        // Returns early when no child is attached, so repeated calls, or a call before any attach,
        // do nothing.
        currentChild?:return
            // The child is detached from the RIB tree, then its view is removed, then the
            // reference is cleared so the next attach does not detach it again.
            detachChild(currentChild!!)
            homeView.removeView(currentChild!!.view)
           currentChild = null
    }
    fun restart() {
        try {
            val intent = Intent(homeView.context, RootActivity::class.java)
            // NEW_TASK allows starting from a view's context. CLEAR_TASK removes the existing
            // activities, leaving RootActivity as the only activity in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            homeView.context.startActivity(intent)

            Log.d("Balik", "Router Restart")
        } catch (e: Exception) {
            // A failure to start the activity is only logged, so callers of restart get no error.
            Log.e("Balik", "Router $e")

        }


    }
}
