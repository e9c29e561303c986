/*
 * A plain ViewRouter for the profile-creation screen that holds its view, interactor and
 * component, with no child routing.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation

import com.uber.rib.core.ViewRouter

class ProfileCreationRouter(view: ProfileCreationView, interactor: ProfileCreationInteractor, component: ProfileCreationBuilder.Component)
    : ViewRouter<ProfileCreationView, ProfileCreationInteractor, ProfileCreationBuilder.Component>(view, interactor, component)
