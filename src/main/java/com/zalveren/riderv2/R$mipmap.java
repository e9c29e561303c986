/*
 * Holds one named int identifier in a final, uninstantiable holder class.
 */
package com.zalveren.riderv2;

public final class R$mipmap {
    private R$mipmap() {}

    public static int ic_launcher = 2131689472;

}
