/*
 * Holds the Prefill values the builder binds into the component, for the interactor to populate
 * the form.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation

class ProfileCreationScreen {

    /**
     * Defaults give an empty form.
     */
    class Prefill(
            val firstName: String = "",
            val lastName: String = "",
            val email: String = "",
            val number: String? = null,
            val password: String? = ""
    )

}
