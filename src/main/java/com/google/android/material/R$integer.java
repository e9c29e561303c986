/*
 * Two int values in public static, non-final fields a and b.
 */
package com.google.android.material;

public final class R$integer {
    public static int a = 2131427330;
    public static int b = 2131427347;

    private R$integer() {
    }
}
