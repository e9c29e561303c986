/*
 * Base fragment holding four lateinit profile inputs (names, email, mobile) that must be assigned
 * before any read.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation.validation

import android.widget.EditText
import androidx.fragment.app.Fragment

open class ProfileFieldsController : Fragment() {

    lateinit var firstNameInput: EditText
    lateinit var lastNameInput: EditText
    lateinit var emailInput: EditText
    lateinit var mobileInput: EditText
}
