/*
 * Holds 39 int values in public static, non-final fields, a to z and then A to M, each larger than
 * the one declared before it. The private constructor leaves the static fields as the only way in.
 */
package com.google.android.material;

public final class R$dimen {
    public static int a = 2131165347;
    public static int b = 2131165361;
    public static int c = 2131165365;
    public static int d = 2131165366;
    public static int e = 2131165371;
    public static int f = 2131165385;
    public static int g = 2131165386;
    public static int h = 2131165389;
    public static int i = 2131165391;
    public static int j = 2131165392;
    /**
     * Between j and k the values jump by 94, the widest step in this class; everywhere else
     * neighbours differ by at most 31.
     */
    public static int k = 2131165486;
    public static int l = 2131165487;
    public static int m = 2131165488;
    public static int n = 2131165489;
    public static int o = 2131165491;
    public static int p = 2131165522;
    public static int q = 2131165523;
    public static int r = 2131165525;
    public static int s = 2131165529;
    public static int t = 2131165530;
    public static int u = 2131165531;
    public static int v = 2131165543;
    public static int w = 2131165544;
    public static int x = 2131165545;
    public static int y = 2131165546;
    public static int z = 2131165547;
    /**
     * Names go on with capitals after z, so A follows z in both declaration order and value.
     */
    public static int A = 2131165561;
    public static int B = 2131165562;
    public static int C = 2131165569;
    public static int D = 2131165570;
    public static int E = 2131165572;
    public static int F = 2131165591;
    public static int G = 2131165603;
    public static int H = 2131165612;
    public static int I = 2131165624;
    public static int J = 2131165630;
    public static int K = 2131165631;
    public static int L = 2131165632;
    public static int M = 2131165633;

    private R$dimen() {
    }
}
