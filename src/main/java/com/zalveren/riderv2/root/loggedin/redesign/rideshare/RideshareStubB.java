/*
 * Declares an empty abstract class with no members of its own.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare;

public abstract class RideshareStubB{}
