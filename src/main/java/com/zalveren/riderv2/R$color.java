/*
 * Holds four named int identifiers; the fields are not final, so any code may reassign them.
 */
package com.zalveren.riderv2;

public final class R$color {
    private R$color() {}

    public static int background_material_dark = 2131099733;

    public static int background_material_light = 2131099738;

    public static int colorPrimary = 2131099788;

    public static int colorPrimaryDark = 2131099999;

}
