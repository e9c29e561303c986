/*
 * A single int value in the public static, non-final field a.
 */
package com.google.android.material;

public final class R$plurals {
    public static int a = 2131755012;

    private R$plurals() {
    }
}
