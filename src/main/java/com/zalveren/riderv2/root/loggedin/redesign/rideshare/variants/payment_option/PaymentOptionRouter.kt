/*
 * Router that ties the payment-option view and interactor to its builder component, with no child
 * routing of its own.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option

import com.uber.rib.core.ViewRouter

class PaymentOptionRouter(
    view: PaymentOptionView,
    interactor: PaymentOptionInteractor,
    component: PaymentOptionBuilder.Component
) : ViewRouter<PaymentOptionView, PaymentOptionInteractor, PaymentOptionBuilder.Component>(
    view,
    interactor,
    component
)
