/*
 * Four int values in public static, non-final fields a to d, rising in declaration order.
 */
package com.google.android.material;

public final class R$animator {
    public static int a = 2130837505;
    public static int b = 2130837506;
    public static int c = 2130837517;
    public static int d = 2130837518;

    private R$animator() {
    }
}
