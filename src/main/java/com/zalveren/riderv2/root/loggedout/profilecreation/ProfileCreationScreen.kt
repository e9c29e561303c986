package com.zalveren.riderv2.root.loggedout.profilecreation

class ProfileCreationScreen {

    /**
     * Defaults give an empty form; phone is private, so only this class can read it.
     */
    class Prefill(
            val firstName: String = "",
            val lastName: String = "",
            val email: String = "",
            private val phone: String? = null,
            val password: String? = ""
    )

}
