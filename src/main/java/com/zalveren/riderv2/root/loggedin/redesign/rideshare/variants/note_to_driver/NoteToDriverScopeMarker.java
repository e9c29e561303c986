package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver;

/**
 * Declares an empty abstract class with no members or behavior.
 */
public abstract class NoteToDriverScopeMarker {}
