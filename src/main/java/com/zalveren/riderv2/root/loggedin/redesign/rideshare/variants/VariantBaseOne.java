/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

public abstract class VariantBaseOne {
}
