/*
 * Empty abstract class with no members or behaviour in this package.
 */
package com.zalveren.riderv2.root.loggedin.spade.spadedialog;

public abstract class SpadeDialogScope {}
