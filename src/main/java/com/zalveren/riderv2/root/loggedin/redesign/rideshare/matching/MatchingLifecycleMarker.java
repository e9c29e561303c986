/*
 * Empty abstract class with no members, usable only as a type marker.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching;

public abstract class MatchingLifecycleMarker {
}
