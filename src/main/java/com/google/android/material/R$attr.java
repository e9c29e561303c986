/*
 * Holds 37 int values in public static fields named a to z and then A to K. Each value is strictly
 * greater than the one declared before it, so no two fields share a value. The fields are not
 * final, so they are not compile-time constants: a switch case label cannot name them, and each
 * read fetches the field's current value.
 */
package com.google.android.material;

public final class R$attr {
    public static int a = 2130968625;
    public static int b = 2130968639;
    public static int c = 2130968660;
    public static int d = 2130968680;
    public static int e = 2130968681;
    public static int f = 2130968724;
    public static int g = 2130968735;
    public static int h = 2130968750;
    public static int i = 2130968774;
    public static int j = 2130968775;
    public static int k = 2130968783;
    public static int l = 2130968785;
    public static int m = 2130968788;
    public static int n = 2130968792;
    public static int o = 2130968965;
    public static int p = 2130968967;
    public static int q = 2130968968;
    public static int r = 2130969015;
    public static int s = 2130969121;
    public static int t = 2130969271;
    public static int u = 2130969281;
    public static int v = 2130969283;
    public static int w = 2130969284;
    public static int x = 2130969382;
    /**
     * y, z and A are the three values that make up R$styleable.I3.
     */
    public static int y = 2130969430;
    public static int z = 2130969431;
    public static int A = 2130969432;
    public static int B = 2130969446;
    public static int C = 2130969447;
    public static int D = 2130969448;
    public static int E = 2130969449;
    public static int F = 2130969450;
    public static int G = 2130969493;
    public static int H = 2130969510;
    public static int I = 2130969527;
    public static int J = 2130969539;
    public static int K = 2130969570;

    private R$attr() {
    }
}
