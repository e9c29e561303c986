/*
 * Router for the promo-code screen, linking its view, interactor and builder component without
 * children.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code

import com.uber.rib.core.ViewRouter

class PromoCodeRouter(
    view: PromoCodeView,
    interactor: PromoCodeInteractor,
    component: PromoCodeBuilder.Component
) : ViewRouter<PromoCodeView, PromoCodeInteractor, PromoCodeBuilder.Component>(
    view,
    interactor,
    component
)
