/*
 * Shows one option panel at a time inside the variant screen, such as payment, promo code, note to
 * driver, schedule picker or guidelines. Each show method first detaches the current panel. It
 * then builds the new child router with this router's view as its parent group, records it in
 * currentRouter, attaches it as a RIB child and adds its view. detachCurrentRouter undoes those
 * steps, so the child tree and the view hierarchy change together.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants

import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Builder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option.PaymentOptionBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code.PromoCodeBuilder
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

class VariantRouter(
    view: VariantView,
    interactor: VariantInteractor,
    component: VariantBuilder.Component,
    private val paymentOptionBuilder: PaymentOptionBuilder,
    private val paymentOptions2Builder: PaymentOptions2Builder,
    private val promoCodeBuilder: PromoCodeBuilder,
    private val noteToDriverBuilder: NoteToDriverBuilder,
    private val gcqGuidelinesBuilder: GCQGuidelinesBuilder,
    private val schedulePickerBuilder: SchedulePickerBuilder
) : ViewRouter<VariantView, VariantInteractor, VariantBuilder.Component>(view, interactor, component) {

    /**
     * The child attached by the last show method, or null when none is shown. It is the only
     * handle kept for detaching, so overwriting it without detaching first would leave the old
     * child attached and its view on screen.
     */
    private var currentRouter: Router<*, *>? = null

    fun showGcqGuidelines(title: String, webpage: String) {
        detachCurrentRouter()
        val router = gcqGuidelinesBuilder.createGuidelinesRouter(view, title, webpage)
        currentRouter = router
        this@VariantRouter.attachChild(router)
        // The builders inflate without attaching to the parent, so the child's view has to be
        // added here; the as? cast gives null for a router that is not a ViewRouter.
        this.view.addView((this.currentRouter as? ViewRouter<*, *, *>)?.view)
    }

    fun showNoteToDriver() {
        detachCurrentRouter()
        val router = noteToDriverBuilder.buildRouter(view)
        currentRouter = router
        this@VariantRouter.attachChild(router)
        this.view.addView((this.currentRouter as? ViewRouter<*, *, *>)?.view)
    }

    fun showPaymentOption(showBalance: Boolean) {
        detachCurrentRouter()
        val router = paymentOptionBuilder.buildRouter(view, showBalance)
        currentRouter = router
        this@VariantRouter.attachChild(router)
        this.view.addView((this.currentRouter as? ViewRouter<*, *, *>)?.view)
    }

    fun showPaymentOptions2() {
        detachCurrentRouter()
        val router = paymentOptions2Builder.buildRouter(view)
        currentRouter = router
        this@VariantRouter.attachChild(router)
        this.view.addView((this.currentRouter as? ViewRouter<*, *, *>)?.view)
    }

    fun showPromoCode() {
        detachCurrentRouter()
        val router = promoCodeBuilder.buildRouter(view)
        currentRouter = router
        this@VariantRouter.attachChild(router)
        this.view.addView((this.currentRouter as? ViewRouter<*, *, *>)?.view)
    }

    fun showSchedulePicker() {
        detachCurrentRouter()
        val router = schedulePickerBuilder.buildRouter(view)
        currentRouter = router
        this@VariantRouter.attachChild(router)
        this.view.addView((this.currentRouter as? ViewRouter<*, *, *>)?.view)
    }

    /**
     * Does nothing when no child is current, so the show methods can call it every time. Otherwise
     * it detaches the child, removes its view if it has one, and clears currentRouter so that a
     * second call is a no-op.
     */
    fun detachCurrentRouter() {
        currentRouter?.let {
            this@VariantRouter.detachChild(it)
            if (it is ViewRouter<*, *, *>) {
                this.view.removeView(it.view)
            }
            currentRouter = null
        }
    }
}
