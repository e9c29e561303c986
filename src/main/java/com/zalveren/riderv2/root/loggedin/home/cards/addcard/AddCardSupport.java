/*
 * Declares an abstract class that has no members and no behavior.
 */
package com.zalveren.riderv2.root.loggedin.home.cards.addcard;

public abstract class AddCardSupport {
}
