package com.zalveren.riderv2.root.loggedin.spade.confirmscan;

/**
 * Empty abstract marker class with no members in this package.
 */
public abstract class ConfirmScanScopeMarkerM {}
