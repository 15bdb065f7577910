/*
 * Holds fixed tables of attribute ids as public int arrays, plus public int fields whose small
 * values are used as positions inside such arrays; there are no methods and no state beyond these
 * values. A caller reads an array and an index together, so an index only makes sense while the
 * array it is used with keeps its current order and length. Every array initializer runs during
 * class initialization, and then the static block at the end assigns each index field exactly
 * once. Nothing in the class ties a given index field to a given array, so that pairing lives
 * entirely in the calling code.
 */
package app.res.ids;

/**
 * Styleable attribute id arrays and the indices of single attributes within them.
 */
public final class AttrIds {

    /**
     * The index fields are blank finals set in the static block rather than at their declaration,
     * so none of them is a compile-time constant. Callers therefore read the current value at run
     * time instead of copying it into their own compiled code, and these fields cannot serve as
     * switch case labels. Every such field must be assigned exactly once in the static block, or
     * the class does not compile.
     */
    public static final int A;
    public static final int A0;
    public static final int A2;
    public static final int A3;
    public static final int A5;
    public static final int A6;
    public static final int B;
    public static final int B0;
    public static final int B2;
    public static final int B3;
    public static final int B4;
    public static final int B5;
    public static final int B6;
    public static final int C;
    public static final int C0;
    public static final int C2;
    public static final int C5;
    public static final int C6;
    public static final int D;
    public static final int D0;
    public static final int D2;
    public static final int D5;
    public static final int D6;
    public static final int E;
    public static final int E0;
    public static final int E2;
    public static final int E3;
    public static final int E4;
    public static final int E5;
    public static final int E6;
    public static final int F;
    public static final int F0;
    public static final int F2;
    public static final int F3;
    public static final int F4;
    public static final int F5;
    public static final int F6;
    public static final int G;
    public static final int G0;
    public static final int G1;
    public static final int G2;
    public static final int G3;
    public static final int G4;
    public static final int G5;
    public static final int G6;
    public static final int H;
    public static final int H0;
    public static final int H1;
    public static final int H2;
    public static final int H3;
    public static final int H4;
    public static final int H5;
    public static final int H6;
    public static final int I0;
    public static final int I2;
    public static final int I3;
    public static final int I4;
    public static final int I5;
    public static final int I6;
    public static final int J0;
    public static final int J2;
    public static final int J4;
    public static final int J6;
    public static final int K0;
    public static final int K1;
    public static final int K4;
    public static final int K5;
    public static final int K6;
    public static final int L;
    public static final int L0;
    public static final int L2;
    public static final int L4;
    public static final int L5;
    public static final int L6;
    public static final int M;
    public static final int M0;
    public static final int M1;
    public static final int M2;
    public static final int M4;
    public static final int M5;
    public static final int M6;
    /**
     * N is likewise an int[] declared below, so this series of N ints starts at N0 and has no
     * plain N member.
     */
    public static final int N0;
    public static final int N1;
    public static final int N2;
    public static final int N4;
    public static final int N5;
    public static final int N6;
    public static final int O;
    public static final int O0;
    public static final int O5;
    public static final int O6;
    public static final int P;
    public static final int P0;
    public static final int P2;
    public static final int P5;
    public static final int P6;
    public static final int Q;
    public static final int Q0;
    public static final int Q2;
    public static final int Q5;
    public static final int Q6;
    public static final int R;
    public static final int R0;
    public static final int R1;
    public static final int R2;
    public static final int R5;
    public static final int R6;
    public static final int S;
    public static final int S0;
    public static final int S1;
    public static final int S2;
    public static final int S4;
    public static final int S5;
    public static final int S6;
    public static final int T;
    public static final int T0;
    public static final int T1;
    public static final int T2;
    public static final int T3;
    public static final int T4;
    public static final int T5;
    public static final int T6;
    public static final int U;
    public static final int U0;
    public static final int U2;
    public static final int U3;
    public static final int U4;
    public static final int U5;
    public static final int U6;
    public static final int V;
    public static final int V0;
    public static final int V2;
    public static final int V3;
    public static final int V4;
    public static final int V5;
    public static final int V6;
    public static final int W;
    public static final int W0;
    public static final int W2;
    public static final int W3;
    public static final int W4;
    public static final int W5;
    public static final int W6;
    public static final int X;
    public static final int X0;
    public static final int X3;
    public static final int X4;
    public static final int X6;
    public static final int Y;
    public static final int Y0;
    public static final int Y2;
    public static final int Y4;
    public static final int Y5;
    public static final int Y6;
    public static final int Z;
    public static final int Z0;
    public static final int Z2;
    public static final int Z3;
    public static final int Z4;
    public static final int Z6;
    public static final int a0;
    public static final int a1;
    public static final int a3;
    public static final int a4;
    public static final int a6;
    public static final int a7;
    public static final int b0;
    public static final int b3;
    public static final int b4;
    public static final int b6;
    public static final int b7;
    public static final int c0;
    public static final int c1;
    public static final int c3;
    public static final int c4;
    public static final int c6;
    public static final int c7;
    public static final int d0;
    public static final int d1;
    public static final int d3;
    public static final int d4;
    public static final int d6;
    public static final int d7;
    public static final int e0;
    public static final int e1;
    public static final int e3;
    public static final int e4;
    public static final int e6;
    public static final int e7;
    public static final int f0;
    public static final int f1;
    public static final int f3;
    public static final int f4;
    public static final int f6;
    public static final int f7;
    public static final int g0;
    public static final int g1;
    public static final int g3;
    public static final int g4;
    public static final int g6;
    public static final int g7;
    public static final int h0;
    public static final int h1;
    public static final int h3;
    public static final int h4;
    public static final int h6;
    public static final int h7;
    public static final int i0;
    public static final int i1;
    public static final int i4;
    public static final int i6;
    public static final int i7;
    public static final int j4;
    public static final int j5;
    public static final int j6;
    public static final int j7;
    public static final int k3;
    public static final int k4;
    public static final int k5;
    public static final int k6;
    public static final int k7;
    public static final int l1;
    public static final int l3;
    public static final int l4;
    public static final int l5;
    public static final int l6;
    public static final int l7;
    public static final int m0;
    public static final int m1;
    public static final int m3;
    public static final int m4;
    public static final int m5;
    public static final int m6;
    public static final int m7;
    /**
     * Lowercase n, and further down o, p, w, x, y and z, are plain ints, while the neighbouring
     * single lowercase letters a to m and q to v are arrays. Mixing them up compiles only where an
     * int and an int[] happen to be interchangeable, which is almost nowhere.
     */
    public static final int n;
    public static final int n0;
    public static final int n2;
    public static final int n5;
    public static final int n6;
    public static final int o;
    public static final int o0;
    public static final int o1;
    public static final int o2;
    public static final int o5;
    public static final int o6;
    public static final int o7;
    public static final int p;
    public static final int p0;
    public static final int p1;
    public static final int p2;
    public static final int p3;
    public static final int p5;
    public static final int p6;
    public static final int p7;
    public static final int q0;
    public static final int q1;
    public static final int q3;
    public static final int q5;
    public static final int q6;
    public static final int q7;
    public static final int r0;
    public static final int r2;
    public static final int r5;
    public static final int r6;
    public static final int s0;
    public static final int s2;
    public static final int s3;
    public static final int s5;
    public static final int s6;
    public static final int t0;
    public static final int t2;
    public static final int t3;
    public static final int t5;
    public static final int t6;
    public static final int u0;
    public static final int u2;
    public static final int u5;
    public static final int u6;
    public static final int v0;
    public static final int v2;
    public static final int v3;
    public static final int v4;
    public static final int v5;
    public static final int v6;
    public static final int w;
    public static final int w0;
    public static final int w2;
    public static final int w3;
    public static final int w5;
    public static final int w6;
    public static final int x;
    public static final int x0;
    public static final int x2;
    public static final int x3;
    public static final int x5;
    public static final int x6;
    public static final int y;
    public static final int y0;
    public static final int y2;
    public static final int y5;
    public static final int y6;
    public static final int z;
    public static final int z0;
    public static final int z2;
    public static final int z3;
    public static final int z5;
    public static final int z6;
    /**
     * Holds 29 ids, so valid positions run from 0 to 28; an index of 29 or more throws
     * ArrayIndexOutOfBoundsException. Inserting an id shifts every later entry up by one, so an
     * index chosen for an entry after the insertion point would then read a different attribute.
     */
    public static final int[] a = {
            2130968671, 2130968678, 2130968679, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950,
            2130968951, 2130969026, 2130969058, 2130969059, 2130969110, 2130969264, 2130969271, 2130969277,
            2130969278, 2130969282, 2130969305, 2130969368, 2130969505, 2130969775, 2130969881, 2130969899,
            2130969900, 2130970156, 2130970160, 2130970304, 2130970317
    };
    /**
     * Holds one entry, so only index 0 is in range. The same id also opens h2, A1 and o4, so index
     * 0 yields it from all four arrays.
     */
    public static final int[] b = {
            16842931
    };
    /**
     * Holds one entry, and it equals the first id of k0, so index 0 reads the same value from both
     * arrays.
     */
    public static final int[] c = {
            16843071
    };
    /**
     * Empty array of length 0. A loop over it runs zero times, and every index, including 0,
     * throws ArrayIndexOutOfBoundsException. It is still a distinct non-null array object.
     */
    public static final int[] d = {
    };
    /**
     * Holds six ids at positions 0 to 5. Every entry except the third also appears in a, but at
     * other positions. For example, 2130969264 is at 3 here and at 13 in a, so an index tuned for
     * one of the two arrays reads a different attribute from the other.
     */
    public static final int[] e = {
            2130968671, 2130968678, 2130968882, 2130969264, 2130970160, 2130970317
    };
    /**
     * Holds two ids, so positions 0 and 1 are the only valid ones.
     */
    public static final int[] f = {
            2130969143, 2130969311
    };
    /**
     * Holds eight ids at positions 0 to 7.
     */
    public static final int[] g = {
            16842994, 2130968743, 2130968744, 2130969492, 2130969493, 2130969770, 2130970037, 2130970041
    };
    /**
     * Holds six ids that match c5 entry for entry, but the two are separate array objects. final
     * fixes only the reference, so a write to an element of one array is not seen through the
     * other.
     */
    public static final int[] h = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Holds two ids. The second, 16843161, is also the only entry of d5 and the first entry of j,
     * so it is at position 1 here and at position 0 in those two arrays.
     */
    public static final int[] i = {
            16842960, 16843161
    };
    /**
     * Holds four ids at positions 0 to 3. Its first entry equals the second entry of i.
     */
    public static final int[] j = {
            16843161, 16843849, 16843850, 16843851
    };
    /**
     * Holds eight ids. 2130969110 sits at position 3 here, while D1 holds it alone at position 0.
     */
    public static final int[] k = {
            16842964, 16843919, 16844096, 2130969110, 2130969144, 2130969478, 2130969479, 2130970145
    };
    /**
     * Holds four ids at positions 0 to 3.
     */
    public static final int[] l = {
            2130970139, 2130970140, 2130970142, 2130970143
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] m = {
            2130969474, 2130969475, 2130969476
    };
    /**
     * Array names jump from m to q because n, o and p are int fields. This array holds four ids at
     * positions 0 to 3.
     */
    public static final int[] q = {
            16843033, 2130970129, 2130970301, 2130970303
    };
    /**
     * Holds four ids at positions 0 to 3.
     */
    public static final int[] r = {
            16843074, 2130970288, 2130970289, 2130970290
    };
    /**
     * Holds seven ids. Its first entry, 16842804, is also the first entry of t, l0, n7 and s7.
     */
    public static final int[] s = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * Holds 22 ids, so the highest valid position is 21. Its last four entries are the same four
     * ids that end J5, but they sit at positions 18 to 21 here and at 12 to 15 there.
     */
    public static final int[] t = {
            16842804, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130969081, 2130969082,
            2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969114, 2130969202,
            2130969234, 2130969244, 2130969398, 2130969483, 2130970209, 2130970264
    };
    /**
     * Holds 127 ids at positions 0 to 126, which makes it the longest array in this class. Any
     * index value assigned in the static block, the largest being 66, is in range here.
     */
    public static final int[] u = {
            16842839, 16842926, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
            2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618,
            2130968619, 2130968620, 2130968625, 2130968631, 2130968632, 2130968635, 2130968637, 2130968664,
            2130968717, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968746, 2130968747,
            2130968829, 2130968839, 2130968895, 2130968896, 2130968897, 2130968900, 2130968901, 2130968902,
            2130968903, 2130968920, 2130968922, 2130968933, 2130968961, 2130969049, 2130969054, 2130969055,
            2130969061, 2130969066, 2130969093, 2130969094, 2130969098, 2130969099, 2130969101, 2130969277,
            2130969297, 2130969488, 2130969489, 2130969490, 2130969491, 2130969494, 2130969495, 2130969496,
            2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969809, 2130969811,
            2130969812, 2130969880, 2130969882, 2130969911, 2130969913, 2130969914, 2130969915, 2130969984,
            2130969989, 2130969991, 2130969992, 2130970115, 2130970116, 2130970172, 2130970232, 2130970234,
            2130970235, 2130970236, 2130970238, 2130970239, 2130970240, 2130970241, 2130970252, 2130970253,
            2130970320, 2130970321, 2130970323, 2130970324, 2130970384, 2130970400, 2130970401, 2130970402,
            2130970403, 2130970404, 2130970405, 2130970406, 2130970407, 2130970408, 2130970409
    };
    /**
     * Holds twelve ids at positions 0 to 11.
     */
    public static final int[] v = {
            2130968672, 2130968682, 2130968683, 2130968685, 2130968686, 2130968687, 2130969279, 2130969280,
            2130969600, 2130969785, 2130970382, 2130970383
    };
    public static final int[] I = {
            16843065, 2130969269, 2130969306, 2130969701, 2130970027, 2130970030, 2130970332, 2130970335,
            2130970337
    };
    /**
     * Holds twelve ids. Its last three, 2130969801, 2130969803 and 2130969804, also appear in N
     * and Z1.
     */
    public static final int[] J = {
            2130968680, 2130969110, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969272,
            2130969774, 2130969801, 2130969803, 2130969804
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] K = {
            16843072, 2130969362
    };
    /**
     * Holds 22 ids. Z1's seven entries all appear here; for example Z1[0], 2130969545, is N[13],
     * so the same attribute has a different index in each array. Its last two entries are the pair
     * that makes up r3.
     */
    public static final int[] N = {
            16843039, 16843040, 16843840, 2130968680, 2130968697, 2130968698, 2130968699, 2130968700,
            2130968701, 2130968703, 2130968704, 2130968705, 2130969254, 2130969545, 2130969546, 2130969547,
            2130969801, 2130969803, 2130969804, 2130969807, 2130969999, 2130970002
    };
    /**
     * Holds a single id at position 0.
     */
    public static final int[] j0 = {
            2130968641
    };
    /**
     * Holds 13 ids at positions 0 to 12. Its first entry is the sole entry of c.
     */
    public static final int[] k0 = {
            16843071, 16843072, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763,
            2130968952, 2130968953, 2130968955, 2130968956, 2130968958
    };
    /**
     * Holds 42 ids at positions 0 to 41. The first seven precede the rest as listed, so any index
     * below 7 selects one of those seven.
     */
    public static final int[] l0 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968832, 2130968833,
            2130968837, 2130968838, 2130968840, 2130968841, 2130968842, 2130968844, 2130968845, 2130968846,
            2130968847, 2130968848, 2130968849, 2130968850, 2130968855, 2130968856, 2130968857, 2130968859,
            2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130969126,
            2130969270, 2130969283, 2130969288, 2130969929, 2130969999, 2130970002, 2130970033, 2130970254,
            2130970269
    };
    /**
     * Holds seven ids. Its fifth and seventh entries, 2130969995 and 2130970044, are also the last
     * two entries of K2, at positions 4 and 6 here but 1 and 2 there.
     */
    public static final int[] b1 = {
            2130968831, 2130968851, 2130968852, 2130968853, 2130969995, 2130970042, 2130970044
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] j1 = {
            2130969307, 2130969309, 2130969310
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] k1 = {
            2130968871, 2130968874
    };
    /**
     * Holds three ids. Its middle entry, 2130969588, is the only entry of u4.
     */
    public static final int[] n1 = {
            2130968872, 2130969588, 2130969996
    };
    /**
     * Holds 23 ids at positions 0 to 22.
     */
    public static final int[] r1 = {
            2130968886, 2130968887, 2130968888, 2130968959, 2130969146, 2130969147, 2130969148, 2130969149,
            2130969150, 2130969151, 2130969152, 2130969153, 2130969160, 2130969246, 2130969603, 2130969960,
            2130969962, 2130970146, 2130970304, 2130970306, 2130970307, 2130970314, 2130970319
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] s1 = {
            2130969412, 2130969413
    };
    /**
     * Holds five ids. Its first entry, 16843173, is also the first entry of X1 and appears in S3.
     */
    public static final int[] t1 = {
            16843173, 16843551, 16844359, 2130968642, 2130969392
    };
    /**
     * Holds four ids at positions 0 to 3.
     */
    public static final int[] u1 = {
            16843015, 2130968741, 2130968748, 2130968749
    };
    /**
     * Holds 123 ids at positions 0 to 122, and shares most of its entries with y1. The two arrays
     * drift apart early: v1[13] is 16843551, while y1[13] is 16843189 because y1 inserts two extra
     * ids before that point. Indices for one therefore cannot be reused on the other.
     */
    public static final int[] v1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968649, 2130968650,
            2130968692, 2130968693, 2130968694, 2130968824, 2130968941, 2130968942, 2130969080, 2130969214,
            2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
            2130969223, 2130969224, 2130969225, 2130969226, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420,
            2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428,
            2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436,
            2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444,
            2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452,
            2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969461,
            2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469,
            2130969472, 2130969477, 2130969735, 2130969736, 2130969819, 2130969865, 2130969873, 2130969903,
            2130969904, 2130969905, 2130970340, 2130970342, 2130970344, 2130970389
    };
    /**
     * Holds 114 ids at positions 0 to 113. It overlaps heavily with v1 and y1 but carries its own
     * extra ids near the front, so its positions do not line up with theirs.
     */
    public static final int[] w1 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968692, 2130968693, 2130968694,
            2130968824, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968938, 2130968941,
            2130968942, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969228, 2130969229,
            2130969230, 2130969231, 2130969232, 2130969406, 2130969414, 2130969415, 2130969416, 2130969417,
            2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
            2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433,
            2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441,
            2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
            2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457,
            2130969458, 2130969459, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466,
            2130969467, 2130969468, 2130969469, 2130969472, 2130969473, 2130969477
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] x1 = {
            2130968944, 2130969872
    };
    /**
     * Holds 121 ids at positions 0 to 120. See v1 for how positions differ between the two.
     */
    public static final int[] y1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968649, 2130968650, 2130968692, 2130968693, 2130968694, 2130968824, 2130968937, 2130968941,
            2130968942, 2130969047, 2130969080, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
            2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969414, 2130969415, 2130969416,
            2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424,
            2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969433,
            2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441,
            2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
            2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969456, 2130969457, 2130969458,
            2130969459, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467,
            2130969468, 2130969469, 2130969472, 2130969477, 2130969735, 2130969736, 2130969819, 2130969865,
            2130969873, 2130969905, 2130970342, 2130970344
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] z1 = {
            2130969391, 2130970144
    };
    /**
     * Holds seven ids. Its first entry is the sole entry of b.
     */
    public static final int[] A1 = {
            16842931, 2130969409, 2130969410, 2130969411, 2130969460, 2130969470, 2130969471
    };
    /**
     * Holds eleven ids at positions 0 to 10.
     */
    public static final int[] B1 = {
            2130968662, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969027,
            2130969028, 2130969029, 2130969697
    };
    /**
     * Holds eight ids at positions 0 to 7.
     */
    public static final int[] C1 = {
            2130968657, 2130968658, 2130968689, 2130968894, 2130969085, 2130969253, 2130970113, 2130970276
    };
    /**
     * Holds only 2130969110, at position 0. The same id is at position 12 in a, 3 in k and 1 in
     * both J and E1.
     */
    public static final int[] D1 = {
            2130969110
    };
    /**
     * Holds six ids at positions 0 to 5.
     */
    public static final int[] E1 = {
            2130968885, 2130969110, 2130969154, 2130969270, 2130970033, 2130970038
    };
    /**
     * Holds two ids. J1 holds just the first of them, so index 0 reads the same id from both
     * arrays, while index 1 is valid only here.
     */
    public static final int[] F1 = {
            2130968695, 2130968696
    };
    /**
     * Holds 37 ids at positions 0 to 36.
     */
    public static final int[] I1 = {
            16842766, 2130968680, 2130968681, 2130968715, 2130969110, 2130969126, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
            2130969184, 2130969185, 2130969186, 2130969187, 2130969270, 2130969281, 2130969602, 2130969897,
            2130969929, 2130969999, 2130970002, 2130970033, 2130970377
    };
    /**
     * Holds a single id, equal to F1[0].
     */
    public static final int[] J1 = {
            2130968695
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] L1 = {
            2130969379, 2130969484
    };
    /**
     * Holds seven ids at positions 0 to 6.
     */
    public static final int[] O1 = {
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242
    };
    /**
     * Holds ten ids at positions 0 to 9.
     */
    public static final int[] P1 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969233, 2130969243, 2130969244, 2130969245,
            2130970349
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] Q1 = {
            16843017, 16843264, 2130969247
    };
    /**
     * Holds three ids. V1 below is the same list with the middle entry removed.
     */
    public static final int[] U1 = {
            16842755, 16842960, 16842961
    };
    /**
     * Because the middle entry of U1 is dropped, 16842961 sits at position 1 here but at position
     * 2 in U1, so an index cannot be shared between the two arrays.
     */
    public static final int[] V1 = {
            16842755, 16842961
    };
    /**
     * Holds twelve ids at positions 0 to 11.
     */
    public static final int[] W1 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };
    /**
     * Holds two ids. Its first entry matches the first entry of t1.
     */
    public static final int[] X1 = {
            16843173, 16844052
    };
    /**
     * Holds 14 ids at positions 0 to 13.
     */
    public static final int[] Y1 = {
            2130968646, 2130968706, 2130968734, 2130968960, 2130969012, 2130969298, 2130969299, 2130969300,
            2130969301, 2130969799, 2130969932, 2130969933, 2130969936, 2130970391
    };
    /**
     * Holds seven ids, all of which appear in N, where they occupy positions 13 to 19.
     */
    public static final int[] Z1 = {
            2130969545, 2130969546, 2130969547, 2130969801, 2130969803, 2130969804, 2130969807
    };
    /**
     * Holds 19 ids at positions 0 to 18.
     */
    public static final int[] a2 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969019, 2130969250, 2130969735, 2130969737, 2130970340, 2130970342,
            2130970344
    };
    /**
     * Holds 21 ids. Its first 16 entries equal those of d2; from position 16 on, this array runs
     * 2130970393 to 2130970397.
     */
    public static final int[] b2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969019, 2130969250, 2130969735, 2130969737, 2130970342, 2130970344, 2130970393,
            2130970394, 2130970395, 2130970396, 2130970397
    };
    /**
     * Holds twelve ids at positions 0 to 11.
     */
    public static final int[] c2 = {
            2130969019, 2130969080, 2130969250, 2130969389, 2130969737, 2130969819, 2130969822, 2130969823,
            2130969824, 2130969825, 2130970045, 2130970342
    };
    /**
     * Holds 21 ids. Its first 16 entries match b2, but position 16 here is 2130970392, so each id
     * from 2130970393 on sits one position later than in b2; for example d2[17] equals b2[16].
     */
    public static final int[] d2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969019, 2130969250, 2130969735, 2130969737, 2130970342, 2130970344, 2130970392,
            2130970393, 2130970394, 2130970395, 2130970396
    };
    /**
     * Holds 13 ids at positions 0 to 12.
     */
    public static final int[] e2 = {
            2130969250, 2130969737, 2130969738, 2130969739, 2130969787, 2130969789, 2130969790, 2130970346,
            2130970347, 2130970348, 2130970386, 2130970387, 2130970388
    };
    /**
     * Holds 75 ids at positions 0 to 74, so any index up to the largest assigned value, 66, is in
     * range.
     */
    public static final int[] f2 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968692, 2130968693, 2130968694, 2130968824, 2130968941, 2130968942, 2130969414, 2130969415,
            2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423,
            2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
            2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439,
            2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447,
            2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456,
            2130969457, 2130969458, 2130969459, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465,
            2130969466, 2130969467, 2130969468, 2130969469, 2130969472, 2130969477, 2130969601, 2130969605,
            2130969700, 2130969704
    };
    /**
     * Holds nine ids at positions 0 to 8.
     */
    public static final int[] g2 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130969059, 2130969064, 2130969655, 2130970031
    };
    /**
     * Holds four ids. Its first entry is the sole entry of b.
     */
    public static final int[] h2 = {
            16842931, 16842996, 16842997, 16843137
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] i2 = {
            2130969304, 2130969308
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] j2 = {
            16843436, 16843437
    };
    /**
     * Holds four ids at positions 0 to 3.
     */
    public static final int[] k2 = {
            2130968673, 2130968674, 2130968675, 2130968676
    };
    /**
     * Holds six ids at positions 0 to 5.
     */
    public static final int[] l2 = {
            2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] m2 = {
            16843296, 2130970039, 2130970040
    };
    /**
     * Holds 21 ids. Its second to fifth entries, 16843191 to 16843194, are the first four entries
     * of X2, so the same id is one position lower in X2.
     */
    public static final int[] q2 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968680, 2130968681, 2130968968,
            2130969110, 2130969282, 2130969284, 2130969285, 2130969286, 2130969289, 2130969290, 2130969929,
            2130969999, 2130970002, 2130970148, 2130970149
    };
    /**
     * Holds three ids. Its last two also appear in b1, at positions 4 and 6 there.
     */
    public static final int[] K2 = {
            2130968830, 2130969995, 2130970044
    };
    /**
     * Holds ten ids at positions 0 to 9.
     */
    public static final int[] O2 = {
            16843277, 2130969033, 2130969034, 2130969035, 2130969036, 2130969783, 2130969912, 2130970412,
            2130970413, 2130970414
    };
    /**
     * Holds ten ids at positions 0 to 9.
     */
    public static final int[] X2 = {
            16843191, 16843192, 16843193, 16843194, 2130969360, 2130969372, 2130969373, 2130969380,
            2130969381, 2130969385
    };
    /**
     * Holds 13 ids at positions 0 to 12.
     */
    public static final int[] i3 = {
            16843237, 2130968760, 2130968832, 2130968834, 2130968835, 2130968836, 2130968837, 2130969929,
            2130969999, 2130970002, 2130970141, 2130970148, 2130970149
    };
    /**
     * Holds three ids. o3 is this list without the middle id, and g5 holds only its last.
     */
    public static final int[] j3 = {
            2130968748, 2130968823, 2130970378
    };
    /**
     * Holds five ids at positions 0 to 4.
     */
    public static final int[] n3 = {
            2130969060, 2130969062, 2130969063, 2130969065, 2130969399
    };
    /**
     * Holds two ids. 2130970378 is at position 1 here, at position 2 in j3 and at position 0 in
     * g5.
     */
    public static final int[] o3 = {
            2130968748, 2130970378
    };
    /**
     * Holds two ids, 2130969999 and 2130970002. This pair also ends N, O4 and Z5 and appears
     * together in several other arrays.
     */
    public static final int[] r3 = {
            2130969999, 2130970002
    };
    /**
     * Holds three ids. It differs from y3 only at position 0, so indices 1 and 2 read the same ids
     * from both arrays.
     */
    public static final int[] u3 = {
            16843958, 16844159, 2130969483
    };
    /**
     * Holds three ids. Its first entry differs from that of u3; the other two match.
     */
    public static final int[] y3 = {
            16842804, 16844159, 2130969483
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] C3 = {
            2130968873, 2130969390
    };
    /**
     * Holds five ids at positions 0 to 4.
     */
    public static final int[] D3 = {
            2130969506, 2130969508, 2130969774, 2130970157, 2130970305
    };
    /**
     * Holds six ids at positions 0 to 5.
     */
    public static final int[] J3 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * Holds 23 ids at positions 0 to 22.
     */
    public static final int[] K3 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968601, 2130968621, 2130968623, 2130968645, 2130968945,
            2130969289, 2130969290, 2130969786, 2130970028, 2130970326
    };
    /**
     * Holds nine ids at positions 0 to 8.
     */
    public static final int[] L3 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969896, 2130970150
    };
    /**
     * Holds six ids at positions 0 to 5.
     */
    public static final int[] M3 = {
            2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711
    };
    /**
     * Holds ten ids at positions 0 to 9.
     */
    public static final int[] N3 = {
            2130968649, 2130968650, 2130969080, 2130969734, 2130969736, 2130969819, 2130969903, 2130969904,
            2130969905, 2130970342
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] O3 = {
            2130969788, 2130969791
    };
    /**
     * Holds six ids at positions 0 to 5.
     */
    public static final int[] P3 = {
            2130968654, 2130969018, 2130969406, 2130969712, 2130969735, 2130970034
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] Q3 = {
            2130969037, 2130969407
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] R3 = {
            2130970206, 2130970207, 2130970208
    };
    /**
     * Holds five ids at positions 0 to 4.
     */
    public static final int[] S3 = {
            16843093, 16843097, 16843173, 2130969544, 2130969999
    };
    /**
     * Holds 14 ids at positions 0 to 13.
     */
    public static final int[] Y3 = {
            2130968680, 2130969110, 2130969358, 2130969359, 2130969364, 2130969365, 2130969369, 2130969370,
            2130969371, 2130969383, 2130969384, 2130969385, 2130969395, 2130969656
    };
    /**
     * Holds five ids at positions 0 to 4.
     */
    public static final int[] n4 = {
            2130969263, 2130969367, 2130969657, 2130969801, 2130969807
    };
    /**
     * Holds 35 ids at positions 0 to 34. Its first entry is the sole entry of b.
     */
    public static final int[] o4 = {
            16842931, 16842964, 16842973, 16843039, 2130968719, 2130969062, 2130969063, 2130969091,
            2130969110, 2130969263, 2130969359, 2130969361, 2130969363, 2130969364, 2130969365, 2130969366,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
            2130969382, 2130969385, 2130969386, 2130969656, 2130969999, 2130970002, 2130970151, 2130970152,
            2130970153, 2130970154, 2130970327
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] p4 = {
            2130968870, 2130970204
    };
    /**
     * Holds 19 ids at positions 0 to 18.
     */
    public static final int[] q4 = {
            2130968663, 2130969076, 2130969077, 2130969078, 2130969482, 2130969597, 2130969604, 2130969740,
            2130969781, 2130969793, 2130969931, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126,
            2130970328, 2130970329, 2130970330
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] r4 = {
            16843126, 16843465, 2130969798
    };
    /**
     * Holds a single id, so only index 0 is valid.
     */
    public static final int[] s4 = {
            2130970138
    };
    /**
     * Holds five ids at positions 0 to 4.
     */
    public static final int[] t4 = {
            16842972, 16843551, 2130969448, 2130969735, 2130970389
    };
    /**
     * Holds a single id, equal to n1[1].
     */
    public static final int[] u4 = {
            2130969588
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] w4 = {
            2130969702, 2130970381
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] x4 = {
            2130969800, 2130969806
    };
    /**
     * Holds twelve ids at positions 0 to 11.
     */
    public static final int[] y4 = {
            16842948, 16842987, 16842993, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969408, 2130969926, 2130970112, 2130970130
    };
    /**
     * Holds a single id, so only index 0 is valid.
     */
    public static final int[] z4 = {
            2130969314
    };
    /**
     * Holds a single id, so only index 0 is valid.
     */
    public static final int[] A4 = {
            2130968702
    };
    /**
     * Holds 17 ids at positions 0 to 16.
     */
    public static final int[] C4 = {
            16842970, 16843039, 16843296, 16843364, 2130968875, 2130968936, 2130969039, 2130969258,
            2130969291, 2130969405, 2130969906, 2130969907, 2130969982, 2130969983, 2130970155, 2130970164,
            2130970390
    };
    /**
     * Holds ten ids at positions 0 to 9.
     */
    public static final int[] D4 = {
            2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968969, 2130968970, 2130968971,
            2130968972, 2130968973
    };
    /**
     * Holds eleven ids at positions 0 to 10.
     */
    public static final int[] O4 = {
            2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130969999,
            2130970002, 2130970148, 2130970149
    };
    /**
     * Holds 22 ids at positions 0 to 21.
     */
    public static final int[] P4 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969260, 2130969261, 2130969393, 2130969394,
            2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970285, 2130970286, 2130970287,
            2130970291, 2130970332, 2130970333, 2130970334, 2130970336
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] Q4 = {
            2130970109, 2130970110, 2130970111
    };
    /**
     * Holds eight ids at positions 0 to 7.
     */
    public static final int[] R4 = {
            16843039, 2130968622, 2130968651, 2130968677, 2130968680, 2130968681, 2130969110, 2130969598
    };
    /**
     * Holds five ids at positions 0 to 4.
     */
    public static final int[] a5 = {
            16842930, 16843126, 16843131, 16843362, 2130969881
    };
    /**
     * Holds two ids at positions 0 and 1.
     */
    public static final int[] b5 = {
            16842960, 2130968943
    };
    /**
     * Holds the same six ids as h, in the same order, but as a separate array object.
     */
    public static final int[] c5 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Holds a single id, equal to i[1] and j[0].
     */
    public static final int[] d5 = {
            16843161
    };
    /**
     * Holds a single id, so only index 0 is valid.
     */
    public static final int[] e5 = {
            2130969040
    };
    /**
     * Holds 14 ids at positions 0 to 13.
     */
    public static final int[] f5 = {
            16843044, 16843045, 16843074, 2130970036, 2130970121, 2130970168, 2130970169, 2130970173,
            2130970282, 2130970283, 2130970284, 2130970331, 2130970338, 2130970339
    };
    /**
     * Holds a single id, the last entry of both j3 and o3.
     */
    public static final int[] g5 = {
            2130970378
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] h5 = {
            16842754, 16842994, 16843087
    };
    /**
     * Holds 26 ids at positions 0 to 25.
     */
    public static final int[] i5 = {
            2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970183,
            2130970184, 2130970185, 2130970186, 2130970187, 2130970188, 2130970189, 2130970190, 2130970191,
            2130970192, 2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970199, 2130970201,
            2130970202, 2130970203
    };
    /**
     * Holds 16 ids. Its last four entries are the last four of t, at positions 12 to 15 here.
     */
    public static final int[] J5 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969234, 2130969244, 2130970209, 2130970264
    };
    /**
     * Holds a single id, so only index 0 is valid.
     */
    public static final int[] X5 = {
            2130970259
    };
    /**
     * Holds exactly 67 ids at positions 0 to 66. The largest index value assigned in the static
     * block, 66, is therefore the last valid position here, and one entry fewer would put it out
     * of range.
     */
    public static final int[] Z5 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968723, 2130968724,
            2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732,
            2130968733, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130969118,
            2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969130, 2130969131, 2130969132,
            2130969133, 2130969134, 2130969135, 2130969136, 2130969145, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969273, 2130969274, 2130969275, 2130969276, 2130969814, 2130969815, 2130969816,
            2130969817, 2130969818, 2130969869, 2130969870, 2130969871, 2130969893, 2130969894, 2130969895,
            2130969999, 2130970002, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970161,
            2130970162, 2130970163
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] n7 = {
            16842804, 2130969124, 2130969125
    };
    /**
     * Holds 30 ids at positions 0 to 29.
     */
    public static final int[] r7 = {
            16842927, 16843072, 2130968742, 2130968883, 2130968884, 2130968946, 2130968947, 2130968948,
            2130968949, 2130968950, 2130968951, 2130969505, 2130969507, 2130969599, 2130969656, 2130969772,
            2130969773, 2130969881, 2130970156, 2130970158, 2130970159, 2130970304, 2130970308, 2130970309,
            2130970310, 2130970311, 2130970312, 2130970313, 2130970315, 2130970316
    };
    /**
     * Holds eight ids at positions 0 to 7.
     */
    public static final int[] s7 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968680
    };
    /**
     * Holds twelve ids at positions 0 to 11.
     */
    public static final int[] t7 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970340
    };
    /**
     * Holds eleven ids at positions 0 to 10.
     */
    public static final int[] u7 = {
            16842960, 2130968670, 2130968939, 2130968940, 2130969096, 2130969407, 2130969732, 2130969819,
            2130970131, 2130970341, 2130970343
    };
    /**
     * Holds five ids at positions 0 to 4.
     */
    public static final int[] v7 = {
            2130968943, 2130969921, 2130969922, 2130969923, 2130969924
    };
    /**
     * Holds five ids at positions 0 to 4.
     */
    public static final int[] w7 = {
            16842752, 16842970, 2130969802, 2130969805, 2130970274
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] x7 = {
            16842964, 2130968680, 2130968681
    };
    /**
     * Holds a single id, so only index 0 is valid.
     */
    public static final int[] y7 = {
            16842948
    };
    /**
     * Holds three ids at positions 0 to 2.
     */
    public static final int[] z7 = {
            16842960, 16842994, 16842995
    };


    static {
        // These assignments run once, when the class is first initialized and after every array
        // above has been built. No assignment reads another field, so their order within the block
        // does not matter. Many fields share a value; for example A, A3 and E4 hold 4, 1 and 0,
        // which are the same values other fields also carry.
        A = 4;
        A0 = 14;
        A2 = 9;
        A3 = 1;
        A5 = 17;
        A6 = 26;
        B = 5;
        B0 = 15;
        B2 = 10;
        B3 = 2;
        B4 = 0;
        B5 = 18;
        B6 = 27;
        C = 6;
        C0 = 16;
        C2 = 11;
        C5 = 19;
        C6 = 28;
        D = 7;
        D0 = 17;
        D2 = 12;
        D5 = 20;
        D6 = 29;
        E = 8;
        E0 = 18;
        E2 = 13;
        E3 = 0;
        // E3, E4, B4, L and several more are all 0. Sharing a value is expected, since each names
        // the first position of whatever array its caller pairs it with.
        E4 = 0;
        E5 = 21;
        E6 = 30;
        F = 9;
        F0 = 19;
        F2 = 14;
        F3 = 1;
        F4 = 1;
        F5 = 22;
        F6 = 31;
        G = 10;
        G0 = 20;
        G1 = 0;
        G2 = 15;
        G3 = 2;
        G4 = 2;
        G5 = 23;
        G6 = 32;
        H = 11;
        H0 = 21;
        H1 = 1;
        H2 = 16;
        H3 = 3;
        H4 = 3;
        H5 = 24;
        H6 = 33;
        I0 = 22;
        I2 = 19;
        I3 = 4;
        I4 = 4;
        I5 = 25;
        I6 = 34;
        J0 = 23;
        J2 = 20;
        J4 = 5;
        J6 = 35;
        K0 = 24;
        K1 = 0;
        K4 = 6;
        K5 = 0;
        K6 = 36;
        // The single capitals run A = 4 through H = 11, then restart with L = 0 and M = 1. The
        // plain letters therefore do not follow alphabet order, and a new letter cannot be given a
        // value by counting from its neighbours.
        L = 0;
        L0 = 25;
        L2 = 0;
        L4 = 7;
        L5 = 1;
        L6 = 37;
        M = 1;
        M0 = 26;
        M1 = 0;
        M2 = 1;
        M4 = 8;
        M5 = 2;
        M6 = 38;
        N0 = 27;
        N1 = 1;
        N2 = 2;
        N4 = 9;
        N5 = 3;
        N6 = 39;
        O = 0;
        O0 = 28;
        O5 = 4;
        O6 = 40;
        P = 1;
        P0 = 29;
        P2 = 1;
        P5 = 5;
        P6 = 41;
        Q = 2;
        Q0 = 30;
        Q2 = 2;
        Q5 = 6;
        Q6 = 42;
        R = 3;
        R0 = 31;
        R1 = 0;
        R2 = 3;
        R5 = 7;
        R6 = 43;
        S = 4;
        S0 = 32;
        S1 = 1;
        S2 = 4;
        S4 = 0;
        S5 = 8;
        S6 = 44;
        T = 5;
        T0 = 33;
        T1 = 2;
        T2 = 6;
        T3 = 0;
        T4 = 1;
        T5 = 9;
        T6 = 45;
        U = 6;
        U0 = 34;
        U2 = 7;
        U3 = 1;
        U4 = 2;
        U5 = 10;
        U6 = 46;
        V = 7;
        V0 = 35;
        V2 = 8;
        V3 = 2;
        V4 = 3;
        // V5 is 12 while U5 is 10 and W5 is 14, so this series skips 11 and 13. Do not fill such
        // gaps by counting letters.
        V5 = 12;
        V6 = 47;
        W = 8;
        W0 = 36;
        W2 = 9;
        W3 = 3;
        W4 = 4;
        W5 = 14;
        W6 = 48;
        X = 9;
        X0 = 37;
        X3 = 4;
        X4 = 5;
        X6 = 49;
        Y = 10;
        // Y0 is 39 although X0 is 37, so no field of this series holds 38.
        Y0 = 39;
        Y2 = 0;
        Y4 = 6;
        Y5 = 0;
        Y6 = 50;
        Z = 11;
        Z0 = 40;
        Z2 = 1;
        Z3 = 0;
        Z4 = 7;
        Z6 = 51;
        a0 = 12;
        a1 = 41;
        a3 = 2;
        a4 = 1;
        a6 = 0;
        a7 = 52;
        b0 = 13;
        b3 = 3;
        b4 = 2;
        b6 = 1;
        b7 = 53;
        c0 = 14;
        c1 = 0;
        c3 = 4;
        c4 = 3;
        c6 = 2;
        c7 = 54;
        d0 = 15;
        d1 = 1;
        d3 = 5;
        d4 = 4;
        d6 = 3;
        d7 = 55;
        e0 = 16;
        e1 = 2;
        e3 = 6;
        e4 = 5;
        e6 = 4;
        e7 = 56;
        f0 = 17;
        f1 = 3;
        f3 = 7;
        f4 = 6;
        f6 = 5;
        // f7 is 59 right after e7 = 56, leaving 57 and 58 unnamed in this series.
        f7 = 59;
        g0 = 18;
        g1 = 4;
        g3 = 8;
        g4 = 7;
        g6 = 6;
        g7 = 60;
        h0 = 19;
        h1 = 5;
        h3 = 9;
        h4 = 8;
        h6 = 7;
        h7 = 61;
        i0 = 20;
        i1 = 6;
        i4 = 9;
        i6 = 8;
        i7 = 62;
        j4 = 10;
        j5 = 0;
        j6 = 9;
        j7 = 63;
        k3 = 0;
        k4 = 11;
        k5 = 1;
        k6 = 10;
        k7 = 64;
        l1 = 0;
        l3 = 1;
        l4 = 12;
        l5 = 2;
        l6 = 11;
        l7 = 65;
        m0 = 0;
        m1 = 1;
        m3 = 2;
        m4 = 13;
        m5 = 3;
        m6 = 12;
        // 66 is the largest value assigned in this block. Only arrays with at least 67 entries
        // (Z5, f2, w1, y1, v1 and u) can take it without throwing ArrayIndexOutOfBoundsException.
        m7 = 66;
        // This assigns the int field n, not an array; the lowercase arrays a to m and q to v are
        // set by their own initializers above.
        n = 0;
        n0 = 1;
        n2 = 0;
        n5 = 4;
        n6 = 13;
        o = 1;
        o0 = 2;
        o1 = 0;
        o2 = 1;
        o5 = 5;
        o6 = 14;
        o7 = 0;
        p = 2;
        p0 = 3;
        p1 = 1;
        p2 = 2;
        p3 = 0;
        p5 = 6;
        p6 = 15;
        p7 = 1;
        q0 = 4;
        q1 = 2;
        q3 = 1;
        q5 = 7;
        q6 = 16;
        q7 = 2;
        r0 = 5;
        r2 = 0;
        r5 = 8;
        r6 = 17;
        s0 = 6;
        s2 = 1;
        s3 = 0;
        s5 = 9;
        s6 = 18;
        t0 = 7;
        t2 = 2;
        t3 = 1;
        t5 = 10;
        t6 = 19;
        u0 = 8;
        u2 = 3;
        u5 = 11;
        u6 = 20;
        v0 = 9;
        v2 = 4;
        v3 = 0;
        v4 = 0;
        v5 = 12;
        v6 = 21;
        // w, x, y and z are the remaining single lowercase ints, and they take 0, 1, 2 and 3 in
        // order.
        w = 0;
        w0 = 10;
        w2 = 5;
        w3 = 1;
        w5 = 13;
        w6 = 22;
        x = 1;
        x0 = 11;
        x2 = 6;
        x3 = 2;
        x5 = 14;
        x6 = 23;
        y = 2;
        y0 = 12;
        y2 = 7;
        y5 = 15;
        y6 = 24;
        z = 3;
        z0 = 13;
        z2 = 8;
        z3 = 0;
        z5 = 16;
        // This is the last assignment in the block; each blank final declared above must be
        // assigned exactly once in it for the class to compile.
        z6 = 25;
    }
}
