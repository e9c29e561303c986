/*
 * Nine int values in public static, non-final fields a to i, rising in declaration order; the
 * private constructor blocks outside instantiation.
 */
package com.google.android.material;

public final class R$color {
    public static int a = 2131099846;
    public static int b = 2131099850;
    public static int c = 2131099851;
    public static int d = 2131099852;
    public static int e = 2131099853;
    public static int f = 2131099967;
    public static int g = 2131099985;
    public static int h = 2131099986;
    public static int i = 2131099989;

    private R$color() {
    }
}
