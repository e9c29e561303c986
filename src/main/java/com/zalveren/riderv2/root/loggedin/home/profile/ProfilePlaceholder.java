/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.zalveren.riderv2.root.loggedin.home.profile;

public abstract class ProfilePlaceholder {}
