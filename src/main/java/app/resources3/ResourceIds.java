/*
 * Holds fixed tables of attribute id values as int arrays, together with int constants that serve
 * as zero-based positions into those arrays. The class has no methods and no instances; its only
 * work at run time is the static initialization of the arrays. A value is read by indexing an
 * array with one of the constants. Each array lists its values in ascending order, and one value
 * can sit at different positions in different arrays, so a constant has meaning only against the
 * array it is used with. The constants are compile-time constants, so compiled calling code keeps
 * their values, while the arrays are read at run time.
 */
package app.resources3;

/**
 * Attribute id arrays and the index constants that point into them.
 */
public final class ResourceIds {
    /**
     * Each ID_ constant is a static final int with a literal value, so Java copies it into calling
     * code at compile time, and changing a value here takes effect only once that code is
     * recompiled. Many constants share a value, such as ID_E, ID_G and ID_E1, which are all 0.
     * Sharing a value causes no conflict, because a position only picks a value once it is applied
     * to a particular array.
     */
    public static final int ID_A = 6;
    public static final int ID_A0 = 26;
    public static final int ID_A1 = 17;
    public static final int ID_A2 = 9;
    public static final int ID_A3 = 8;
    public static final int ID_A4 = 24;
    /**
     * Worked bound: 33 is a valid position only in arrays with at least 34 elements, and only
     * IDS_S4 (65 elements) and IDS_Z (42 elements) are that long. Indexing any other array here
     * with 33 throws ArrayIndexOutOfBoundsException.
     */
    public static final int ID_A5 = 33;
    public static final int ID_B = 7;
    public static final int ID_B0 = 27;
    public static final int ID_B1 = 18;
    public static final int ID_B3 = 9;
    public static final int ID_B4 = 25;
    public static final int ID_B5 = 34;
    public static final int ID_C = 8;
    public static final int ID_C0 = 28;
    public static final int ID_C1 = 19;
    /**
     * Zero is the one position valid in every array of this class, because none is empty. The
     * shortest arrays, IDS_D, IDS_D3, IDS_F3, IDS_J1, IDS_Q4 and IDS_S1, each hold a single
     * element, so 0 is their only valid index.
     */
    public static final int ID_C2 = 0;
    public static final int ID_C3 = 10;
    public static final int ID_C5 = 35;
    public static final int ID_D0 = 29;
    public static final int ID_D2 = 1;
    public static final int ID_D4 = 0;
    public static final int ID_D5 = 36;
    public static final int ID_E = 0;
    public static final int ID_E0 = 30;
    public static final int ID_E1 = 0;
    public static final int ID_E2 = 2;
    public static final int ID_E3 = 0;
    public static final int ID_E4 = 1;
    public static final int ID_E5 = 37;
    public static final int ID_F0 = 31;
    public static final int ID_F1 = 1;
    public static final int ID_F2 = 3;
    public static final int ID_F4 = 2;
    public static final int ID_F5 = 38;
    public static final int ID_G = 0;
    public static final int ID_G0 = 32;
    public static final int ID_G2 = 4;
    public static final int ID_G3 = 0;
    public static final int ID_G4 = 3;
    public static final int ID_G5 = 39;
    public static final int ID_H = 1;
    public static final int ID_H0 = 33;
    public static final int ID_H1 = 0;
    public static final int ID_H2 = 5;
    public static final int ID_H4 = 4;
    public static final int ID_H5 = 40;
    public static final int ID_I = 2;
    public static final int ID_I0 = 34;
    public static final int ID_I1 = 1;
    public static final int ID_I2 = 6;
    public static final int ID_I3 = 0;
    public static final int ID_I4 = 5;
    public static final int ID_I5 = 41;
    public static final int ID_J = 3;
    public static final int ID_J0 = 35;
    public static final int ID_J2 = 7;
    public static final int ID_J3 = 1;
    public static final int ID_J4 = 6;
    /**
     * 42 is the first value in this series past the last index of IDS_Z (41). From here up to 64,
     * IDS_S4 is the only array in which these positions fall within bounds.
     */
    public static final int ID_J5 = 42;
    public static final int ID_K = 4;
    public static final int ID_K0 = 36;
    public static final int ID_K1 = 0;
    public static final int ID_K2 = 8;
    public static final int ID_K3 = 2;
    public static final int ID_K4 = 7;
    public static final int ID_K5 = 43;
    public static final int ID_L = 5;
    public static final int ID_L0 = 37;
    public static final int ID_L2 = 9;
    public static final int ID_L3 = 3;
    public static final int ID_L4 = 8;
    public static final int ID_L5 = 44;
    public static final int ID_M = 6;
    public static final int ID_M0 = 39;
    public static final int ID_M1 = 0;
    public static final int ID_M3 = 4;
    public static final int ID_M4 = 9;
    public static final int ID_M5 = 45;
    public static final int ID_N = 7;
    public static final int ID_N0 = 40;
    public static final int ID_N1 = 1;
    public static final int ID_N2 = 0;
    public static final int ID_N3 = 5;
    public static final int ID_N4 = 10;
    public static final int ID_N5 = 46;
    public static final int ID_O = 8;
    public static final int ID_O0 = 41;
    public static final int ID_O2 = 1;
    public static final int ID_O3 = 6;
    public static final int ID_O4 = 12;
    public static final int ID_O5 = 47;
    public static final int ID_P = 9;
    public static final int ID_P1 = 0;
    public static final int ID_P2 = 2;
    public static final int ID_P3 = 7;
    public static final int ID_P4 = 14;
    public static final int ID_P5 = 48;
    public static final int ID_Q = 10;
    public static final int ID_Q0 = 0;
    public static final int ID_Q1 = 1;
    public static final int ID_Q2 = 3;
    public static final int ID_Q3 = 8;
    public static final int ID_Q5 = 49;
    public static final int ID_R = 11;
    public static final int ID_R0 = 1;
    public static final int ID_R1 = 2;
    public static final int ID_R2 = 4;
    public static final int ID_R3 = 9;
    public static final int ID_R4 = 0;
    public static final int ID_R5 = 50;
    public static final int ID_S = 12;
    public static final int ID_S0 = 2;
    public static final int ID_S2 = 5;
    public static final int ID_S5 = 51;
    public static final int ID_T = 13;
    public static final int ID_T0 = 3;
    public static final int ID_T1 = 0;
    public static final int ID_T2 = 6;
    public static final int ID_T3 = 0;
    public static final int ID_T4 = 0;
    public static final int ID_T5 = 52;
    public static final int ID_U = 14;
    public static final int ID_U0 = 4;
    public static final int ID_U2 = 10;
    public static final int ID_U3 = 1;
    public static final int ID_U4 = 1;
    public static final int ID_U5 = 53;
    public static final int ID_V = 15;
    public static final int ID_V0 = 5;
    public static final int ID_V1 = 0;
    public static final int ID_V2 = 11;
    public static final int ID_V3 = 2;
    public static final int ID_V4 = 2;
    public static final int ID_V5 = 54;
    public static final int ID_W = 16;
    public static final int ID_W0 = 6;
    public static final int ID_W1 = 1;
    public static final int ID_W3 = 3;
    public static final int ID_W4 = 3;
    public static final int ID_W5 = 57;
    public static final int ID_X1 = 2;
    public static final int ID_X2 = 0;
    public static final int ID_X3 = 4;
    public static final int ID_X4 = 4;
    public static final int ID_X5 = 58;
    public static final int ID_Y = 3;
    public static final int ID_Y0 = 0;
    public static final int ID_Y1 = 3;
    public static final int ID_Y2 = 1;
    public static final int ID_Y3 = 5;
    public static final int ID_Y4 = 5;
    public static final int ID_Y5 = 59;
    public static final int ID_Z0 = 1;
    public static final int ID_Z1 = 4;
    public static final int ID_Z3 = 6;
    public static final int ID_Z4 = 6;
    public static final int ID_Z5 = 60;
    public static final int ID_a0 = 0;
    public static final int ID_a1 = 2;
    public static final int ID_a2 = 5;
    public static final int ID_a3 = 0;
    public static final int ID_a4 = 7;
    public static final int ID_a5 = 7;
    /**
     * 61 falls within bounds only for IDS_S4, whose last index is 64. At that position it reads
     * 2130969471.
     */
    public static final int ID_a6 = 61;
    public static final int ID_b = 0;
    public static final int ID_b0 = 1;
    public static final int ID_b2 = 6;
    public static final int ID_b3 = 1;
    public static final int ID_b5 = 8;
    public static final int ID_b6 = 62;
    public static final int ID_c = 1;
    public static final int ID_c0 = 2;
    public static final int ID_c1 = 0;
    public static final int ID_c2 = 7;
    public static final int ID_c4 = 0;
    public static final int ID_c5 = 9;
    public static final int ID_c6 = 63;
    public static final int ID_d = 2;
    public static final int ID_d0 = 3;
    public static final int ID_d1 = 1;
    public static final int ID_d2 = 8;
    public static final int ID_d3 = 0;
    public static final int ID_d4 = 1;
    public static final int ID_d5 = 10;
    /**
     * 64 is the largest constant in the class and exactly the last index of IDS_S4, which has 65
     * elements. It is out of bounds for every other array, so the array paired with it cannot be
     * anything but IDS_S4 without throwing.
     */
    public static final int ID_d6 = 64;
    public static final int ID_e = 3;
    public static final int ID_e0 = 4;
    public static final int ID_e2 = 9;
    public static final int ID_e3 = 1;
    public static final int ID_e4 = 2;
    public static final int ID_e5 = 11;
    public static final int ID_f = 4;
    public static final int ID_f0 = 5;
    public static final int ID_f1 = 0;
    public static final int ID_f2 = 10;
    public static final int ID_f4 = 3;
    public static final int ID_f5 = 12;
    /**
     * After the run of values ending at 64 in this suffix series, the series starts again at 0
     * with ID_f6, ID_g6 and ID_h6 (0, 1, 2). A shared suffix digit therefore does not imply a
     * shared value range or target array.
     */
    public static final int ID_f6 = 0;
    public static final int ID_g = 5;
    public static final int ID_g0 = 6;
    public static final int ID_g1 = 1;
    public static final int ID_g2 = 11;
    public static final int ID_g3 = 0;
    public static final int ID_g4 = 4;
    public static final int ID_g5 = 13;
    public static final int ID_g6 = 1;
    public static final int ID_h = 6;
    public static final int ID_h0 = 7;
    public static final int ID_h1 = 2;
    public static final int ID_h2 = 12;
    public static final int ID_h3 = 1;
    public static final int ID_h4 = 5;
    public static final int ID_h5 = 14;
    public static final int ID_h6 = 2;
    public static final int ID_i = 7;
    public static final int ID_i0 = 8;
    public static final int ID_i2 = 13;
    public static final int ID_i3 = 2;
    public static final int ID_i4 = 6;
    public static final int ID_i5 = 15;
    public static final int ID_j0 = 9;
    public static final int ID_j1 = 0;
    public static final int ID_j2 = 14;
    public static final int ID_j4 = 7;
    public static final int ID_j5 = 16;
    public static final int ID_k = 0;
    public static final int ID_k0 = 10;
    public static final int ID_k1 = 1;
    public static final int ID_k2 = 15;
    public static final int ID_k3 = 0;
    public static final int ID_k4 = 8;
    public static final int ID_k5 = 17;
    public static final int ID_l = 1;
    public static final int ID_l0 = 11;
    public static final int ID_l1 = 2;
    public static final int ID_l2 = 16;
    public static final int ID_l3 = 1;
    public static final int ID_l4 = 9;
    public static final int ID_l5 = 18;
    public static final int ID_m0 = 12;
    public static final int ID_m1 = 3;
    /**
     * Worked bound: 19 needs an array of at least 20 elements. That holds for IDS_S4 (65), IDS_Z
     * (42), IDS_b4 (26), IDS_U1 (21) and IDS_i1 (20), and for no other array.
     */
    public static final int ID_m2 = 19;
    public static final int ID_m3 = 2;
    public static final int ID_m4 = 10;
    public static final int ID_m5 = 19;
    public static final int ID_n = 0;
    public static final int ID_n0 = 13;
    public static final int ID_n1 = 4;
    public static final int ID_n2 = 20;
    public static final int ID_n4 = 11;
    public static final int ID_n5 = 20;
    public static final int ID_o = 1;
    public static final int ID_o0 = 14;
    public static final int ID_o1 = 5;
    public static final int ID_o3 = 0;
    public static final int ID_o4 = 12;
    public static final int ID_o5 = 21;
    public static final int ID_p = 2;
    public static final int ID_p0 = 15;
    public static final int ID_p1 = 6;
    public static final int ID_p2 = 0;
    public static final int ID_p3 = 1;
    public static final int ID_p4 = 13;
    public static final int ID_p5 = 22;
    public static final int ID_q = 3;
    public static final int ID_q0 = 16;
    public static final int ID_q1 = 7;
    public static final int ID_q2 = 1;
    public static final int ID_q3 = 2;
    public static final int ID_q4 = 14;
    public static final int ID_q5 = 23;
    public static final int ID_r = 4;
    public static final int ID_r0 = 17;
    public static final int ID_r1 = 8;
    public static final int ID_r2 = 2;
    public static final int ID_r4 = 15;
    public static final int ID_r5 = 24;
    public static final int ID_s = 5;
    public static final int ID_s0 = 18;
    public static final int ID_s1 = 9;
    public static final int ID_s3 = 0;
    public static final int ID_s4 = 16;
    public static final int ID_s5 = 25;
    public static final int ID_t = 6;
    public static final int ID_t0 = 19;
    public static final int ID_t1 = 10;
    public static final int ID_t2 = 1;
    public static final int ID_t3 = 1;
    public static final int ID_t4 = 17;
    public static final int ID_t5 = 26;
    public static final int ID_u0 = 20;
    public static final int ID_u1 = 11;
    public static final int ID_u2 = 2;
    public static final int ID_u3 = 2;
    public static final int ID_u4 = 18;
    public static final int ID_u5 = 27;
    public static final int ID_v = 1;
    public static final int ID_v0 = 21;
    public static final int ID_v1 = 12;
    public static final int ID_v2 = 3;
    public static final int ID_v3 = 3;
    public static final int ID_v4 = 19;
    public static final int ID_v5 = 28;
    public static final int ID_w = 2;
    public static final int ID_w0 = 22;
    public static final int ID_w1 = 13;
    public static final int ID_w2 = 4;
    public static final int ID_w3 = 4;
    public static final int ID_w4 = 20;
    public static final int ID_w5 = 29;
    public static final int ID_x = 3;
    public static final int ID_x0 = 23;
    public static final int ID_x1 = 14;
    public static final int ID_x2 = 6;
    public static final int ID_x3 = 5;
    public static final int ID_x4 = 21;
    public static final int ID_x5 = 30;
    public static final int ID_y = 4;
    public static final int ID_y0 = 24;
    public static final int ID_y1 = 15;
    public static final int ID_y2 = 7;
    public static final int ID_y3 = 6;
    public static final int ID_y4 = 22;
    public static final int ID_y5 = 31;
    public static final int ID_z = 5;
    public static final int ID_z0 = 25;
    public static final int ID_z1 = 16;
    public static final int ID_z2 = 8;
    public static final int ID_z3 = 7;
    public static final int ID_z4 = 23;
    public static final int ID_z5 = 32;
    /**
     * The arrays are sorted ascending and the index constants are positional, so inserting or
     * removing an element moves every element after it. For example, inserting a value between the
     * first two entries of IDS_B2 moves 16843192 from index 1 to index 2, and any constant that
     * pointed at index 1 or higher would then read a different value.
     */
    public static final int[] IDS_B2 = {16843191, 16843192, 16843193, 16843194, 2130969068, 2130969077, 2130969078, 2130969085, 2130969086, 2130969090};
    /**
     * IDS_C4 has 16 elements, so indices 0 to 15 are valid. Its last entry is 2130969546.
     */
    public static final int[] IDS_C4 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968997, 2130969006, 2130969512, 2130969546};
    /**
     * Single-element array: only index 0 is in bounds.
     */
    public static final int[] IDS_D = {2130969070};
    public static final int[] IDS_D1 = {2130969108, 2130969109};
    public static final int[] IDS_D3 = {2130969236};
    /**
     * IDS_F has 18 elements. Its first entry, 16843039, also appears in IDS_S3, IDS_S4 and IDS_Z,
     * and its last two entries sit at indices 16 and 17 here.
     */
    public static final int[] IDS_F = {16843039, 16843840, 2130968651, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968668, 2130968669, 2130968670, 2130969012, 2130969321, 2130969323, 2130969324, 2130969327, 2130969409, 2130969412};
    public static final int[] IDS_F3 = {2130968667};
    public static final int[] IDS_G1 = {2130968660, 2130968661};
    public static final int[] IDS_H3 = {2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863};
    /**
     * IDS_J1 holds only the first entry of IDS_G1, so index 0 reads the same value from both
     * arrays, while index 1 is valid only in IDS_G1.
     */
    public static final int[] IDS_J1 = {2130968660};
    public static final int[] IDS_L1 = {2130969084, 2130969177};
    /**
     * IDS_M2 has 12 elements. The pair 2130969409 and 2130969412 sits at indices 7 and 8 here but
     * at 16 and 17 in IDS_F, which shows how one value takes a different position in each array.
     */
    public static final int[] IDS_M2 = {16843237, 2130968712, 2130968732, 2130968734, 2130968735, 2130968736, 2130969390, 2130969409, 2130969412, 2130969456, 2130969462, 2130969463};
    public static final int[] IDS_O1 = {16843017, 16843264, 2130969009};
    public static final int[] IDS_P0 = {2130968731, 2130968750, 2130968751, 2130968752, 2130969406, 2130969427, 2130969428};
    public static final int[] IDS_Q4 = {2130969544};
    public static final int[] IDS_S1 = {16843296};
    public static final int[] IDS_S3 = {16843039, 2130968613, 2130968626, 2130968648, 2130968651, 2130968652, 2130968928, 2130969242};
    /**
     * IDS_S4 is the longest array, with 65 elements at indices 0 to 64. It is the only array that
     * every constant in this class falls within.
     */
    public static final int[] IDS_S4 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968952, 2130969019, 2130969020, 2130969021, 2130969022, 2130969027, 2130969028, 2130969029, 2130969030, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969349, 2130969350, 2130969351, 2130969362, 2130969363, 2130969364, 2130969409, 2130969412, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969471, 2130969472, 2130969473};
    /**
     * IDS_U1 has 21 elements. It shares values with IDS_B2, but one position later: 16843191 is at
     * index 0 in IDS_B2 and at index 1 in IDS_U1. A constant written for one array therefore reads
     * a different value from the other.
     */
    public static final int[] IDS_U1 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968651, 2130968652, 2130968858, 2130968928, 2130969035, 2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969390, 2130969409, 2130969412, 2130969462, 2130969463};
    /**
     * IDS_W2 and IDS_Z2 are separate array objects with equal contents. Arrays.equals on them
     * returns true while == returns false, and any index reads the same value from either.
     */
    public static final int[] IDS_W2 = {2130968704, 2130969621};
    public static final int[] IDS_X = {16843071, 16843072, 2130968709, 2130968710, 2130968711, 2130968713, 2130968714, 2130968715, 2130968842, 2130968843, 2130968845, 2130968846, 2130968848};
    public static final int[] IDS_X0 = {2130969056, 2130969058, 2130969059};
    /**
     * IDS_Z has 42 elements, at indices 0 to 41. It is the only array besides IDS_S4 that can take
     * positions 26 to 41.
     */
    public static final int[] IDS_Z = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968732, 2130968733, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968754, 2130968755, 2130968756, 2130968758, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968940, 2130969024, 2130969036, 2130969040, 2130969390, 2130969409, 2130969412, 2130969419, 2130969542, 2130969551};
    public static final int[] IDS_Z2 = {2130968704, 2130969621};
    public static final int[] IDS_a = {16842964, 16843919, 16844096, 2130968928, 2130968951, 2130969173, 2130969174, 2130969460};
    public static final int[] IDS_b1 = {2130968773, 2130968776};
    /**
     * IDS_b4 has 26 elements whose values rise by one each step, except for a step of two from
     * 2130969502 to 2130969504. The offset from the first value therefore equals the index only up
     * to index 22. Index 23 holds 2130969504, not 2130969503.
     */
    public static final int[] IDS_b4 = {2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969504, 2130969505, 2130969506};
    /**
     * IDS_c3 holds just the pair that also appears at indices 16 and 17 of IDS_F and at indices 7
     * and 8 of IDS_M2, so here the same two values are read at indices 0 and 1.
     */
    public static final int[] IDS_c3 = {2130969409, 2130969412};
    public static final int[] IDS_e1 = {2130968774, 2130969236, 2130969407};
    public static final int[] IDS_e6 = {16842804, 2130968938, 2130968939};
    public static final int[] IDS_f3 = {16843958, 16844159, 2130969176};
    /**
     * IDS_i1 has 20 elements, so 19 is its highest valid index.
     */
    public static final int[] IDS_i1 = {2130968788, 2130968789, 2130968849, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968962, 2130969008, 2130969247, 2130969397, 2130969399, 2130969461, 2130969576, 2130969578, 2130969579, 2130969589};
    public static final int[] IDS_j = {2130969170, 2130969171};
    /**
     * IDS_j3 differs from IDS_f3 only in its first entry; at indices 1 and 2 both arrays hold the
     * same values.
     */
    public static final int[] IDS_j3 = {16842804, 16844159, 2130969176};
    public static final int[] IDS_m = {2130968643, 2130968653, 2130968655, 2130969033, 2130969244, 2130969308, 2130969623};
    public static final int[] IDS_n3 = {2130969300, 2130969467, 2130969577};
    public static final int[] IDS_o2 = {2130968730, 2130969406, 2130969428};
    public static final int[] IDS_r3 = {2130968651, 2130968928, 2130969067, 2130969072, 2130969073, 2130969076, 2130969088, 2130969089, 2130969090, 2130969096, 2130969252};
    public static final int[] IDS_s2 = {16843277, 2130968886, 2130968887, 2130968888, 2130968889, 2130969306, 2130969376, 2130969648, 2130969649, 2130969650};
    /**
     * IDS_u has 9 elements, at indices 0 to 8. Like every array here, its values are in ascending
     * order.
     */
    public static final int[] IDS_u = {16843065, 2130969023, 2130969055, 2130969257, 2130969415, 2130969417, 2130969600, 2130969603, 2130969605};
}
