/*
 * Empty abstract type with no members, used only by name.
 */
package com.zalveren.riderv2.root.loggedin.home;

public abstract class HomeSupportMarker {}
