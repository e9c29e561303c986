/*
 * Holds two named int identifiers in a final class that cannot be instantiated.
 */
package com.zalveren.riderv2;

public final class R$anim {
    private R$anim() {}

    public static int slide_in_bottom = 2130772016;

    public static int slide_out_bottom = 2130772017;

}
