/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines;

public abstract class GCQGuidelinesQualifierMarker {}
