/*
 * Empty abstract class with no members or behaviour in this package.
 */
package com.zalveren.riderv2.root.loggedout;

public abstract class LoggedOutScope {}
