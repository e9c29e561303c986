/*
 * Empty abstract class with no members in the spade dialog package.
 */
package com.zalveren.riderv2.root.loggedin.spade.spadedialog;

public abstract class SpadeDialogQualifier {}
