/*
 * Empty abstract class in the seats package, with no members or behaviour.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats;

public abstract class SeatsPlaceholderB {
}
