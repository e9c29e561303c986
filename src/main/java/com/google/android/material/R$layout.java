/*
 * Holds 18 int values in public static, non-final fields a to r, rising in declaration order. The
 * values of a to e run consecutively from 2131558494 to 2131558498, and the private constructor
 * blocks instantiation.
 */
package com.google.android.material;

public final class R$layout {
    public static int a = 2131558494;
    public static int b = 2131558495;
    public static int c = 2131558496;
    public static int d = 2131558497;
    public static int e = 2131558498;
    public static int f = 2131558505;
    public static int g = 2131558506;
    public static int h = 2131558507;
    public static int i = 2131558593;
    public static int j = 2131558594;
    public static int k = 2131558596;
    public static int l = 2131558598;
    public static int m = 2131558601;
    public static int n = 2131558602;
    public static int o = 2131558603;
    public static int p = 2131558604;
    public static int q = 2131558606;
    public static int r = 2131558607;

    private R$layout() {
    }
}
