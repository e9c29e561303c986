/*
 * Holds 33 int values in public static, non-final fields a to z and then A to G, rising in
 * declaration order. The private constructor means only the static fields are used.
 */
package com.google.android.material;

public final class R$id {
    public static int a = 2131361958;
    public static int b = 2131362068;
    public static int c = 2131362075;
    public static int d = 2131362099;
    public static int e = 2131362101;
    public static int f = 2131362102;
    /**
     * From g to w the values sit close together, between 2131362414 and 2131362443, after a jump
     * from f's 2131362102.
     */
    public static int g = 2131362414;
    public static int h = 2131362416;
    public static int i = 2131362417;
    public static int j = 2131362418;
    public static int k = 2131362419;
    public static int l = 2131362423;
    public static int m = 2131362424;
    public static int n = 2131362425;
    public static int o = 2131362426;
    public static int p = 2131362427;
    public static int q = 2131362430;
    public static int r = 2131362431;
    public static int s = 2131362432;
    public static int t = 2131362433;
    public static int u = 2131362437;
    public static int v = 2131362439;
    public static int w = 2131362443;
    public static int x = 2131362683;
    public static int y = 2131362751;
    public static int z = 2131362752;
    /**
     * A to F are six consecutive values, 2131362831 to 2131362836.
     */
    public static int A = 2131362831;
    public static int B = 2131362832;
    public static int C = 2131362833;
    public static int D = 2131362834;
    public static int E = 2131362835;
    public static int F = 2131362836;
    public static int G = 2131362852;

    private R$id() {
    }
}
