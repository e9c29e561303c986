/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details;

public abstract class DetailsHolder {}
