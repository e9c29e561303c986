/*
 * Declares an empty abstract class that has no members and no behaviour of its own.
 */
package com.zalveren.riderv2.root.loggedin.home.scheduled_trips;

public abstract class JobsTag {}
