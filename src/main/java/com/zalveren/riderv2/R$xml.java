/*
 * Holds one named int identifier, 2132082691, the largest value across these holder classes.
 */
package com.zalveren.riderv2;

public final class R$xml {
    private R$xml() {}

    public static int shortcuts = 2132082691;

}
