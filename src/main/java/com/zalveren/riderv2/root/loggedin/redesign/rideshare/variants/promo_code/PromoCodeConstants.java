/*
 * Declares an empty abstract class with no members that cannot be instantiated.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code;

public abstract class PromoCodeConstants {
}
