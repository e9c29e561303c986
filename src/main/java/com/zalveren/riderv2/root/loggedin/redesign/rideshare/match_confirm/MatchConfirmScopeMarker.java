/*
 * Member-less abstract class; it carries meaning only as a type.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm;

public abstract class MatchConfirmScopeMarker {
}
