/*
 * Holds 18 int values in public static, non-final fields a to r, rising in declaration order. The
 * widest gap, 154, lies between d and e, and the private constructor blocks instantiation.
 */
package com.google.android.material;

public final class R$string {
    public static int a = 2131886139;
    public static int b = 2131886140;
    public static int c = 2131886141;
    public static int d = 2131886143;
    public static int e = 2131886297;
    public static int f = 2131886301;
    public static int g = 2131886340;
    public static int h = 2131886341;
    public static int i = 2131886342;
    public static int j = 2131886343;
    public static int k = 2131886346;
    public static int l = 2131886352;
    public static int m = 2131886357;
    public static int n = 2131886371;
    public static int o = 2131886372;
    public static int p = 2131886373;
    public static int q = 2131886374;
    public static int r = 2131886392;

    private R$string() {
    }
}
