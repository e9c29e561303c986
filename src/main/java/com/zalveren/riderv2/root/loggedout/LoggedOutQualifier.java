/*
 * Empty abstract class with no members in the logged-out package.
 */
package com.zalveren.riderv2.root.loggedout;

public abstract class LoggedOutQualifier {}
