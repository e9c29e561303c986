/*
 * Router holding the referral view, interactor and Dagger component from ReferralBuilder; it
 * attaches no children.
 */
package com.zalveren.riderv2.root.loggedin.home.referral

import com.uber.rib.core.ViewRouter

class ReferralRouter(
        view: ReferralView,
        interactor: ReferralInteractor,
        component: ReferralBuilder.Component
) : ViewRouter<ReferralView, ReferralInteractor, ReferralBuilder.Component>(view, interactor, component)
