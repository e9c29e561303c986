/*
 * Holds 23 int values in public static, non-final fields, declared in ascending order of value;
 * the private constructor blocks instantiation.
 */
package com.google.android.material;

public final class R$style {
    public static int a = 2131951874;
    public static int b = 2131952019;
    public static int c = 2131952083;
    public static int d = 2131952084;
    public static int e = 2131952130;
    public static int f = 2131952243;
    public static int g = 2131952308;
    public static int h = 2131952310;
    public static int i = 2131952312;
    public static int j = 2131952316;
    public static int k = 2131952317;
    public static int l = 2131952318;
    public static int m = 2131952330;
    public static int n = 2131952331;
    public static int o = 2131952339;
    public static int p = 2131952351;
    /**
     * r is declared before q because its value is smaller: r is 2131952353 and q is 2131952357, so
     * for this pair letter order and value order differ.
     */
    public static int r = 2131952353;
    public static int q = 2131952357;
    public static int s = 2131952358;
    public static int t = 2131952359;
    public static int u = 2131952362;
    public static int v = 2131952366;
    public static int w = 2131952410;

    private R$style() {
    }
}
