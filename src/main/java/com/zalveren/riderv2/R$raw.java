/*
 * Holds named int identifiers as public static, non-final fields in a final holder class.
 */
package com.zalveren.riderv2;

public final class R$raw {
    private R$raw() {}

    public static int bg = 2131820544;

    public static int map_style = 2131820548;

    /**
     * notification through notification5 are six separate fields with consecutive values,
     * 2131820549 to 2131820554.
     */
    public static int notification = 2131820549;

    public static int notification1 = 2131820550;

    public static int notification2 = 2131820551;

    public static int notification3 = 2131820552;

    public static int notification4 = 2131820553;

    public static int notification5 = 2131820554;

    public static int push = 2131820557;

}
