/*
 * Holds two kinds of public static, non-final fields: int fields with small values from 0 to 61,
 * many left at Java's default of 0, and int[] arrays of large values, one of them empty. Take the
 * names in the sequence a to z, A to Z, a0 to z0, A0 to Z0, a1 and so on. In that sequence, each
 * run of int fields that comes right after an array holds values below that array's length, so
 * each value is an in-bounds position in it. No code links a field to an array; the link lies only
 * in these value ranges.
 */
package com.google.android.material;

/**
 * Declares only static fields and a private constructor, with no methods, so every use is a direct
 * field read or write.
 */
public final class R$styleable {
    /**
     * A0 = 23 belongs to the run d0 through Q0, which counts up from 0 to 40 and skips only 37;
     * all these values lie within the 41 entries of c0.
     */
    public static int A0 = 23;
    /**
     * With no initializer A2 holds Java's default 0, so with B2 = 1 up to J2 = 9 the run A2 to J2
     * covers 0 to 9, the ten positions of z2.
     */
    public static int A2;
    /**
     * A3 = 4 sits in the run w3 = 0 through F3 = 9, the ten positions of v3.
     */
    public static int A3 = 4;
    /**
     * A4 = 24 closes the run c4 = 0 through A4 = 24, one value for each of the 25 positions of b4.
     * B0 also holds 24, so the same number appears under more than one name, and a value alone
     * does not identify its field.
     */
    public static int A4 = 24;
    /**
     * A5 = 34 opens the capital-letter part of the run that starts at S4: S4 to Z4 hold 0 to 7, a5
     * to z5 hold 8 to 33, and A5 to R5 hold 34 to 51.
     */
    public static int A5 = 34;
    public static int B0 = 24;
    /**
     * B1 defaults to 0, the single position of the one-entry A1.
     */
    public static int B1;
    public static int B2 = 1;
    public static int B3 = 5;
    public static int B5 = 35;
    public static int C0 = 25;
    public static int C2 = 2;
    public static int C3 = 6;
    public static int C4;
    public static int C5 = 36;
    /**
     * D defaults to 0, and with E = 1 through J = 6 the run covers the seven entries of C.
     */
    public static int D;
    public static int D0 = 26;
    /**
     * D1 = 0 and E1 = 1 cover both entries of C1.
     */
    public static int D1;
    public static int D2 = 3;
    public static int D3 = 7;
    public static int D4 = 1;
    public static int D5 = 37;
    public static int E = 1;
    public static int E0 = 27;
    public static int E1 = 1;
    public static int E2 = 4;
    public static int E3 = 8;
    public static int E4 = 2;
    public static int E5 = 38;
    public static int F = 2;
    public static int F0 = 28;
    public static int F2 = 5;
    public static int F3 = 9;
    public static int F4 = 3;
    public static int F5 = 39;
    public static int G = 3;
    public static int G0 = 29;
    public static int G2 = 6;
    public static int G4 = 4;
    public static int G5 = 40;
    public static int H = 4;
    public static int H0 = 30;
    public static int H2 = 7;
    public static int H4 = 5;
    public static int H5 = 41;
    public static int I = 5;
    public static int I0 = 31;
    /**
     * I1, J1 and K1 give 0, 1 and 2 for the three entries of H1.
     */
    public static int I1;
    public static int I2 = 8;
    public static int I4 = 6;
    public static int I5 = 42;
    public static int J = 6;
    public static int J0 = 32;
    public static int J1 = 1;
    public static int J2 = 9;
    public static int J4 = 7;
    public static int J5 = 43;
    public static int K0 = 33;
    public static int K1 = 2;
    /**
     * K3 defaults to 0 and starts a run ending at R3 = 7, the eight positions of J3.
     */
    public static int K3;
    public static int K4 = 8;
    public static int K5 = 44;
    public static int L0 = 34;
    /**
     * L2 to P2 hold 0 to 4, then Q2 and R2 jump to 8 and 9; 5 to 7 have no field, and all values
     * stay below the ten entries of K2.
     */
    public static int L2;
    public static int L3 = 1;
    public static int L4 = 9;
    public static int L5 = 45;
    public static int M0 = 35;
    public static int M2 = 1;
    public static int M3 = 2;
    public static int M4 = 10;
    public static int M5 = 46;
    /**
     * N through Y count 0 to 11, each below the 13 entries of M.
     */
    public static int N;
    public static int N0 = 36;
    public static int N2 = 2;
    public static int N3 = 3;
    /**
     * N4 = 12 and O4 = 14 skip 11 and 13, so the C4-to-O4 run, 0 to 14, leaves positions 11, 13
     * and 15 of the 16-entry B4 without a field.
     */
    public static int N4 = 12;
    public static int N5 = 47;
    public static int O = 1;
    /**
     * O0 = 38 follows N0 = 36, so 37 is the one value the d0-to-Q0 run leaves out.
     */
    public static int O0 = 38;
    public static int O2 = 3;
    public static int O3 = 4;
    public static int O4 = 14;
    public static int O5 = 48;
    public static int P = 2;
    public static int P0 = 39;
    public static int P2 = 4;
    public static int P3 = 5;
    public static int P5 = 49;
    public static int Q = 3;
    public static int Q0 = 40;
    public static int Q2 = 8;
    public static int Q3 = 6;
    /**
     * Q4 defaults to 0, the single position of the one-entry P4.
     */
    public static int Q4;
    public static int Q5 = 50;
    public static int R = 4;
    public static int R2 = 9;
    public static int R3 = 7;
    public static int R5 = 51;
    public static int S = 5;
    /**
     * S0 defaults to 0, and with T0 = 1 through Y0 = 6 the run covers the seven entries of R0.
     */
    public static int S0;
    /**
     * S4 defaults to 0 and opens the run that ends at Z5 = 61; every value in it lies within the
     * 62 entries of R4.
     */
    public static int S4;
    /**
     * S5 = 54 follows R5 = 51, so 52 and 53 are skipped in the S4-to-Z5 run.
     */
    public static int S5 = 54;
    public static int T = 6;
    public static int T0 = 1;
    /**
     * T2 and U2 hold 0 and 1, the two positions of S2.
     */
    public static int T2;
    public static int T4 = 1;
    public static int T5 = 55;
    public static int U = 7;
    public static int U0 = 2;
    /**
     * U1 defaults to 0, the only position of the one-entry T1.
     */
    public static int U1;
    public static int U2 = 1;
    public static int U4 = 2;
    public static int U5 = 56;
    public static int V = 8;
    public static int V0 = 3;
    public static int V4 = 3;
    public static int V5 = 57;
    public static int W = 9;
    public static int W0 = 4;
    /**
     * W1 = 0 opens a run that goes through X1, Y1 and Z1, then a2 to o2, and reaches 20 within the
     * 21 entries of V1. n2 = 19 follows m2 = 16, so 17 and 18 are left out.
     */
    public static int W1;
    /**
     * W2 = 0 and X2 = 1 cover the two entries of V2.
     */
    public static int W2;
    public static int W4 = 4;
    public static int W5 = 58;
    public static int X = 10;
    public static int X0 = 5;
    public static int X1 = 1;
    public static int X2 = 1;
    public static int X4 = 5;
    public static int X5 = 59;
    public static int Y = 11;
    public static int Y0 = 6;
    public static int Y1 = 2;
    /**
     * Y3 = 0, Z3 = 1 and a4 = 2 cover the three entries of X3.
     */
    public static int Y3;
    public static int Y4 = 6;
    public static int Y5 = 60;
    public static int Z1 = 3;
    /**
     * Z2 = 0 and a3 = 1 cover the two entries of Y2.
     */
    public static int Z2;
    public static int Z3 = 1;
    public static int Z4 = 7;
    public static int Z5 = 61;
    public static int a2 = 4;
    public static int a3 = 1;
    public static int a4 = 2;
    public static int a5 = 8;
    /**
     * b0 = 3 stands alone after a0, whose 13 entries put 3 in range.
     */
    public static int b0 = 3;
    public static int b2 = 5;
    public static int b5 = 9;
    /**
     * b6 = 0, c6 = 1 and d6 = 2 cover the three entries of a6.
     */
    public static int b6;
    public static int c2 = 6;
    /**
     * c3 = 0 and d3 = 1 cover the two entries of b3.
     */
    public static int c3;
    public static int c4;
    public static int c5 = 10;
    public static int c6 = 1;
    public static int d0;
    public static int d2 = 7;
    public static int d3 = 1;
    public static int d4 = 1;
    public static int d5 = 11;
    public static int d6 = 2;
    public static int e0 = 1;
    public static int e2 = 8;
    public static int e4 = 2;
    public static int e5 = 12;
    public static int f0 = 2;
    public static int f2 = 9;
    /**
     * f3, g3 and h3 hold 0, 1 and 2 for the three entries of e3.
     */
    public static int f3;
    public static int f4 = 3;
    public static int f5 = 13;
    public static int g0 = 3;
    public static int g2 = 10;
    public static int g3 = 1;
    public static int g4 = 4;
    public static int g5 = 14;
    public static int h0 = 4;
    public static int h2 = 11;
    public static int h3 = 2;
    public static int h4 = 5;
    public static int h5 = 15;
    public static int i0 = 5;
    /**
     * i1 = 0 and j1 = 1 cover the two entries of h1.
     */
    public static int i1;
    public static int i2 = 12;
    public static int i4 = 6;
    public static int i5 = 16;
    public static int j0 = 6;
    public static int j1 = 1;
    public static int j2 = 13;
    public static int j4 = 7;
    public static int j5 = 17;
    public static int k0 = 7;
    public static int k2 = 14;
    public static int k4 = 8;
    public static int k5 = 18;
    /**
     * l through s count 0 to 7, the eight positions of k.
     */
    public static int l;
    public static int l0 = 8;
    /**
     * l1 = 0 opens a run to z1 = 16 inside the 17 entries of k1; y1 = 15 follows x1 = 12, so 13
     * and 14 are left out.
     */
    public static int l1;
    public static int l2 = 15;
    public static int l4 = 9;
    public static int l5 = 19;
    public static int m = 1;
    public static int m0 = 9;
    public static int m1 = 1;
    public static int m2 = 16;
    public static int m4 = 10;
    public static int m5 = 20;
    public static int n = 2;
    public static int n0 = 10;
    public static int n1 = 2;
    public static int n2 = 19;
    public static int n4 = 11;
    public static int n5 = 21;
    public static int o = 3;
    public static int o0 = 11;
    public static int o1 = 3;
    public static int o2 = 20;
    public static int o4 = 12;
    public static int o5 = 22;
    public static int p = 4;
    public static int p0 = 12;
    public static int p1 = 4;
    public static int p4 = 13;
    public static int p5 = 23;
    public static int q = 5;
    public static int q0 = 13;
    public static int q1 = 5;
    public static int q4 = 14;
    public static int q5 = 24;
    public static int r = 6;
    public static int r0 = 14;
    public static int r1 = 6;
    /**
     * r2 = 1 through y2 = 8 start at 1 rather than 0 and stay within the nine entries of q2, so
     * position 0 has no field in this run.
     */
    public static int r2 = 1;
    public static int r4 = 15;
    public static int r5 = 25;
    public static int s = 7;
    public static int s0 = 15;
    public static int s1 = 7;
    public static int s2 = 2;
    public static int s4 = 16;
    public static int s5 = 26;
    public static int t0 = 16;
    public static int t1 = 8;
    public static int t2 = 3;
    /**
     * t3 defaults to 0, the only position of the one-entry s3.
     */
    public static int t3;
    public static int t4 = 17;
    public static int t5 = 27;
    public static int u0 = 17;
    public static int u1 = 9;
    public static int u2 = 4;
    public static int u4 = 18;
    public static int u5 = 28;
    /**
     * v = 0 and w = 1 cover the two entries of u.
     */
    public static int v;
    public static int v0 = 18;
    public static int v1 = 10;
    public static int v2 = 5;
    public static int v4 = 19;
    public static int v5 = 29;
    public static int w = 1;
    public static int w0 = 19;
    public static int w1 = 11;
    public static int w2 = 6;
    public static int w3;
    public static int w4 = 20;
    public static int w5 = 30;
    public static int x0 = 20;
    public static int x1 = 12;
    public static int x2 = 7;
    public static int x3 = 1;
    public static int x4 = 21;
    public static int x5 = 31;
    public static int y0 = 21;
    public static int y1 = 15;
    public static int y2 = 8;
    public static int y3 = 2;
    public static int y4 = 22;
    public static int y5 = 32;
    public static int z0 = 22;
    public static int z1 = 16;
    public static int z3 = 3;
    public static int z4 = 23;
    public static int z5 = 33;
    /**
     * a holds 29 entries in ascending order, positions 0 to 28. Like every array here it is
     * public, static and non-final, so any code can replace the array or overwrite its elements,
     * and every later reader sees the change.
     */
    public static int[] a = {2130968648, 2130968655, 2130968656, 2130968861, 2130968862, 2130968863, 2130968864,
            2130968865, 2130968866, 2130968895, 2130968943, 2130968944, 2130968966, 2130969044, 2130969050, 2130969056,
            2130969057, 2130969061, 2130969098, 2130969130, 2130969248, 2130969317, 2130969369, 2130969377, 2130969378,
            2130969459, 2130969462, 2130969556, 2130969566};
    public static int[] b = {16842931};
    public static int[] c = {16843071};
    /**
     * d has length 0, so a loop over it runs no times and any indexed read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] d = new int[0];
    /**
     * e repeats five of a's values, 2130968648, 2130968655, 2130969044, 2130969462 and 2130969566,
     * and adds 2130968765.
     */
    public static int[] e = {2130968648, 2130968655, 2130968765, 2130969044, 2130969462, 2130969566};
    public static int[] f = {2130968986, 2130969099};
    public static int[] g = {16842994, 2130968700, 2130968701, 2130969236, 2130969237, 2130969314, 2130969424,
            2130969426};
    /**
     * h holds the same six values in the same order as T3, but each initializer makes its own
     * array object, so writing into one leaves the other unchanged.
     */
    public static int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] i = {16842960, 16843161};
    public static int[] j = {16843161, 16843849, 16843850, 16843851};
    public static int[] k = {16842964, 16843919, 16844096, 2130968966, 2130968987, 2130969228, 2130969229, 2130969453};
    /**
     * t holds the values of R$attr.B, C, E and F; R$attr.D's value, 2130969448, is not in t but
     * appears in K2.
     */
    public static int[] t = {2130969446, 2130969447, 2130969449, 2130969450};
    public static int[] u = {2130969225, 2130969226};
    public static int[] x = {16843033, 2130969438, 2130969554, 2130969555};
    public static int[] y = {16843074, 2130969551, 2130969552, 2130969553};
    public static int[] z = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] A = {16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968951,
            2130968952, 2130968953, 2130968954, 2130968956, 2130968957, 2130968958, 2130968959, 2130969009, 2130969017,
            2130969028, 2130969151, 2130969230, 2130969498, 2130969528};
    /**
     * B has 125 entries in ascending order, and no int-field run comes right after it. Among them
     * are the values of R$attr.b, f, i, j, l, o, x and K.
     */
    public static int[] B = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968613, 2130968614, 2130968615,
            2130968616, 2130968617, 2130968639, 2130968677, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697,
            2130968703, 2130968704, 2130968724, 2130968731, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775,
            2130968776, 2130968777, 2130968785, 2130968786, 2130968793, 2130968873, 2130968910, 2130968925, 2130968926,
            2130968948, 2130968950, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130969056, 2130969074,
            2130969232, 2130969233, 2130969234, 2130969235, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969245, 2130969246, 2130969356, 2130969357, 2130969358, 2130969368, 2130969370,
            2130969382, 2130969384, 2130969385, 2130969386, 2130969399, 2130969400, 2130969401, 2130969402, 2130969435,
            2130969436, 2130969469, 2130969509, 2130969511, 2130969512, 2130969513, 2130969515, 2130969516, 2130969517,
            2130969518, 2130969522, 2130969523, 2130969569, 2130969570, 2130969571, 2130969572, 2130969607, 2130969612,
            2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621};
    public static int[] C = {2130968649, 2130968659, 2130968661, 2130969058, 2130969287, 2130969321, 2130969605};
    /**
     * K ends with 2130969350, 2130969352 and 2130969353, the same three values that make up N1.
     */
    public static int[] K = {2130968657, 2130968966, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001,
            2130969051, 2130969350, 2130969352, 2130969353};
    public static int[] L = {2130968657, 2130968966, 2130969122, 2130969125, 2130969127, 2130969128, 2130969131,
            2130969143, 2130969144, 2130969145, 2130969150, 2130969310};
    public static int[] M = {16843840, 2130968657, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671,
            2130968673, 2130968674, 2130968675, 2130969039, 2130969410, 2130969413};
    public static int[] Z = {2130968620};
    public static int[] a0 = {16843071, 16843072, 2130968715, 2130968716, 2130968717, 2130968719, 2130968720,
            2130968721, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871};
    public static int[] c0 = {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968727, 2130968728,
            2130968729, 2130968730, 2130968732, 2130968733, 2130968734, 2130968736, 2130968737, 2130968738, 2130968739,
            2130968740, 2130968741, 2130968742, 2130968747, 2130968748, 2130968749, 2130968751, 2130968758, 2130968759,
            2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968978, 2130969049, 2130969063, 2130969068,
            2130969389, 2130969410, 2130969413, 2130969422, 2130969524, 2130969537};
    public static int[] R0 = {2130968726, 2130968743, 2130968744, 2130968745, 2130969408, 2130969427, 2130969428};
    public static int[] Z0 = {2130968768, 2130968769, 2130968872, 2130968988, 2130968989, 2130968990, 2130968991,
            2130968992, 2130968993, 2130968994, 2130969291, 2130969394, 2130969396, 2130969454, 2130969556, 2130969557,
            2130969568};
    public static int[] a1 = {2130969162, 2130969163};
    public static int[] b1 = {16843173, 16843551, 2130968621};
    public static int[] c1 = {16843015, 2130968698, 2130968705, 2130968706};
    public static int[] d1 = {2130969147, 2130969452};
    public static int[] e1 = {16842931, 2130969159, 2130969160, 2130969161, 2130969205, 2130969217, 2130969218};
    public static int[] f1 = {2130968626, 2130968627, 2130968662, 2130968770, 2130968955, 2130969038, 2130969434,
            2130969541};
    public static int[] g1 = {2130968966, 2130968995, 2130969049, 2130969422, 2130969425};
    public static int[] h1 = {2130968665, 2130968666};
    public static int[] k1 = {16842766, 2130968657, 2130968658, 2130968676, 2130968966, 2130968978, 2130969002,
            2130969003, 2130969049, 2130969060, 2130969289, 2130969375, 2130969389, 2130969410, 2130969413, 2130969422,
            2130969601};
    public static int[] A1 = {2130968665};
    public static int[] C1 = {2130969139, 2130969231};
    public static int[] F1 = {2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025};
    public static int[] G1 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969016, 2130969027, 2130969028,
            2130969029, 2130969583};
    public static int[] H1 = {16843017, 16843264, 2130969030};
    public static int[] L1 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] M1 = {16843173, 16844052};
    public static int[] N1 = {2130969350, 2130969352, 2130969353};
    public static int[] O1 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968944, 2130968949, 2130969309,
            2130969421};
    public static int[] P1 = {16842931, 16842996, 16842997, 16843137};
    public static int[] Q1 = {16843436, 16843437};
    public static int[] R1 = {2130968650, 2130968651, 2130968652, 2130968653};
    public static int[] S1 = {2130969265, 2130969266, 2130969267, 2130969268, 2130969269};
    public static int[] T1 = {16843296};
    public static int[] V1 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658,
            2130968880, 2130968966, 2130969061, 2130969064, 2130969066, 2130969067, 2130969069, 2130969070, 2130969389,
            2130969410, 2130969413, 2130969455, 2130969456};
    public static int[] p2 = {2130968725, 2130969408, 2130969428};
    /**
     * q2 has nine entries, so the run r2 to y2, holding 1 to 8, reaches every position but 0.
     */
    public static int[] q2 = {16843277, 2130968901, 2130968902, 2130968903, 2130968905, 2130969383, 2130969622,
            2130969623, 2130969624};
    public static int[] z2 = {16843191, 16843192, 16843193, 16843194, 2130969123, 2130969132, 2130969133, 2130969140,
            2130969141, 2130969145};
    public static int[] K2 = {16843237, 2130968718, 2130968727, 2130968729, 2130969389, 2130969410, 2130969413,
            2130969448, 2130969455, 2130969456};
    /**
     * V2 holds the same two values as S2, but as a separate array object.
     */
    public static int[] S2 = {2130968705, 2130969602};
    public static int[] V2 = {2130968705, 2130969602};
    public static int[] Y2 = {2130969410, 2130969413};
    public static int[] b3 = {16844159, 2130969230};
    public static int[] e3 = {16842804, 16844159, 2130969230};
    public static int[] i3 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] j3 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968610, 2130968612, 2130968622, 2130968858,
            2130969069, 2130969070, 2130969322, 2130969416, 2130969574};
    public static int[] k3 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969374,
            2130969457};
    public static int[] l3 = {16842964, 16842973, 16843039, 2130968966, 2130969043, 2130969122, 2130969124, 2130969126,
            2130969127, 2130969128, 2130969129, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
            2130969138, 2130969142, 2130969145, 2130969310};
    public static int[] m3 = {16843126, 16843465, 2130969348};
    public static int[] n3 = {2130969445};
    public static int[] o3 = {2130969604};
    public static int[] p3 = {2130969349, 2130969355};
    public static int[] q3 = {16842948, 16842987, 16842993, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008,
            2130969157, 2130969388, 2130969433, 2130969439};
    public static int[] r3 = {2130969119};
    public static int[] s3 = {2130968672};
    public static int[] u3 = {16842970, 16843039, 16843296, 16843364, 2130968758, 2130968851, 2130968906, 2130969040,
            2130969071, 2130969156, 2130969379, 2130969380, 2130969397, 2130969398, 2130969458, 2130969466, 2130969608};
    public static int[] v3 = {2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968881, 2130968882,
            2130968883, 2130968884, 2130968885};
    public static int[] G3 = {2130969410, 2130969413, 2130969455, 2130969456};
    public static int[] H3 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969041, 2130969042, 2130969148,
            2130969149, 2130969542, 2130969543, 2130969544, 2130969548, 2130969549, 2130969550, 2130969576, 2130969577,
            2130969578, 2130969579};
    /**
     * I3 holds exactly the values of R$attr.y, z and A, in that order.
     */
    public static int[] I3 = {2130969430, 2130969431, 2130969432};
    public static int[] J3 = {16843039, 2130968611, 2130968624, 2130968654, 2130968657, 2130968658, 2130968966,
            2130969285};
    public static int[] S3 = {16842930, 16843126, 16843131, 16843362, 2130969369};
    public static int[] T3 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] U3 = {16843161};
    public static int[] V3 = {16843044, 16843045, 16843074, 2130969423, 2130969437, 2130969467, 2130969468, 2130969470,
            2130969545, 2130969546, 2130969547, 2130969575, 2130969580, 2130969581};
    public static int[] W3 = {2130969602};
    public static int[] X3 = {16842754, 16842994, 16843087};
    /**
     * b4 runs from 2130969471 to 2130969496 in steps of one but leaves out 2130969493, the value
     * of R$attr.G, which gives 25 entries.
     */
    public static int[] b4 = {2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477,
            2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486,
            2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969494, 2130969495, 2130969496};
    public static int[] B4 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969017, 2130969028, 2130969498, 2130969528};
    public static int[] P4 = {2130969526};
    /**
     * R4 has 62 entries, positions 0 to 61, exactly the span of the S4-to-Z5 run of int fields.
     */
    public static int[] R4 = {16842766, 16842906, 16843088, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
            2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968886, 2130968887, 2130968888,
            2130968889, 2130968890, 2130968891, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
            2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130969045, 2130969046,
            2130969047, 2130969048, 2130969052, 2130969053, 2130969054, 2130969055, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969371, 2130969372, 2130969373, 2130969410,
            2130969413, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969463, 2130969464, 2130969465};
    public static int[] a6 = {16842804, 2130968976, 2130968977};
    public static int[] e6 = {16842927, 16843072, 2130968699, 2130968766, 2130968767, 2130968861, 2130968862,
            2130968863, 2130968864, 2130968865, 2130968866, 2130969248, 2130969249, 2130969286, 2130969310, 2130969315,
            2130969316, 2130969369, 2130969459, 2130969460, 2130969461, 2130969556, 2130969558, 2130969559, 2130969560,
            2130969561, 2130969562, 2130969563, 2130969564, 2130969565};
    public static int[] f6 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657};
    public static int[] g6 = {16842752, 16842970, 2130969351, 2130969354, 2130969539};
    public static int[] h6 = {16842964, 2130968657, 2130968658};
    public static int[] i6 = {16842948};
    /**
     * j6, the last array, shares 16842960 with i and 16842994 with g, and no int-field run follows
     * it in the name sequence.
     */
    public static int[] j6 = {16842960, 16842994, 16842995};

    /**
     * Private and empty, so no instance can be made outside the class, and everything is reached
     * through the static fields.
     */
    private R$styleable() {
    }
}
