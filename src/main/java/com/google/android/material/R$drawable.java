/*
 * Seven int values in public static, non-final fields a to g, rising in declaration order, with a
 * private constructor.
 */
package com.google.android.material;

public final class R$drawable {
    public static int a = 2131230928;
    public static int b = 2131231088;
    public static int c = 2131231090;
    public static int d = 2131231117;
    public static int e = 2131231118;
    public static int f = 2131231120;
    public static int g = 2131231126;

    private R$drawable() {
    }
}
