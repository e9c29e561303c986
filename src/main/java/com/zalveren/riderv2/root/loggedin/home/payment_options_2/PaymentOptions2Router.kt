/*
 * Shows the add-card or cash-in child screen inside this view and keeps at most one child in
 * currentChild. Each attach first detaches the previous child. Detaching removes both the child
 * router and its view, then clears the reference.
 */
package com.zalveren.riderv2.root.loggedin.home.payment_options_2

import com.zalveren.riderv2.root.loggedin.home.cards.addcard.AddCardBuilder
import com.zalveren.riderv2.root.loggedin.home.cash_in.CashInBuilder
import com.uber.rib.core.ViewRouter

class PaymentOptions2Router(
    view: PaymentOptions2View,
    interactor: PaymentOptions2Interactor,
    component: PaymentOptions2Builder.Component,
    private val addCardBuilder: AddCardBuilder,
    private val cashInBuilder: CashInBuilder
) : ViewRouter<PaymentOptions2View, PaymentOptions2Interactor, PaymentOptions2Builder.Component>(
    view,
    interactor,
    component
) {

    /**
     * Null when no child is attached. detachCurrent uses this to return early.
     */
    private var currentChild: ViewRouter<*,*,*>? = null

    fun attachAddCard(){
        // Detaching first means a second click never stacks two children or leaves an orphaned
        // view.
        detachCurrent()
        currentChild = addCardBuilder.build(view)
        view.addView(currentChild?.view)
        attachChild(currentChild)
    }

    fun attachCashIn(){
        detachCurrent()
        currentChild = cashInBuilder.build(view)
        view.addView(currentChild?.view)
        attachChild(currentChild)
    }

    fun detachCurrent(){
        if (currentChild == null) return
        detachChild(currentChild)
        if (currentChild != null){
            view.removeView((currentChild as ViewRouter<*, *, *>).view)
        }
        // Clearing the reference turns repeated detachCurrent calls into no-ops, such as the
        // add-card listener detaching after a child was already removed.
        currentChild = null
    }
}
