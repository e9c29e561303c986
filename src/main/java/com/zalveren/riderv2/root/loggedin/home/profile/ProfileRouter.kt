/*
 * Attaches the profile view, interactor and builder component and defines no child routing.
 */
package com.zalveren.riderv2.root.loggedin.home.profile

import com.uber.rib.core.ViewRouter

class ProfileRouter(
    view: ProfileView,
    interactor: ProfileInteractor,
    component: ProfileBuilder.Component
) : ViewRouter<ProfileView, ProfileInteractor, ProfileBuilder.Component>(view, interactor, component) {
}
