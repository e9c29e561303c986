/*
 * Joins PaymentView, PaymentInteractor and the builder's component, and adds no child routing.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown

import com.uber.rib.core.ViewRouter

class PaymentRouter(view: PaymentView, interactor: PaymentInteractor, component: PaymentBuilder.Component) :
    ViewRouter<PaymentView, PaymentInteractor, PaymentBuilder.Component>(view, interactor, component)
