/*
 * Holds numbered integer constants and one string, decodedText, which is built once when the class
 * is initialized. The class has no usable constructor, so it only serves static reads. The
 * initializer derives a 16-bit key from two random sources and a fixed mask, then turns each
 * cursor character into a code point by subtracting (key XOR position) from its width.
 */
package app.auth;

class ConfigConstants {
    static final int CONST_1 = 701;
    static final int CONST_2 = 5;
    static final int CONST_3 = 710;
    static final int CONST_4 = 2;
    static final int CONST_5 = 1;
    static final int CONST_6 = 503;
    static final int CONST_7 = 509;
    static final int CONST_8 = 0;
    static final int CONST_9 = 508;
    static final int CONST_10 = 1;
    static final int CONST_11 = 702;
    static final int CONST_12 = 714;
    static final int CONST_13 = 1;
    static final int CONST_14 = 506;
    static final int CONST_15 = 303;
    static final int CONST_16 = 1;
    static final int CONST_17 = 1;
    static final int CONST_18 = 705;
    static final int CONST_19 = 0;
    static final int CONST_20 = 711;
    static final int CONST_21 = 720;
    /**
     * A long with the low 32 bits set; ANDing a widened int with it yields that int's unsigned
     * value.
     */
    static final long CONST_22 = 0xFFFFFFFFL;
    static final int CONST_23 = 3;
    static final int CONST_24 = 401;
    static final int CONST_25 = 0;
    static final int CONST_26 = 723;
    static final int CONST_27 = 400;
    static final int CONST_28 = 200;
    static final int CONST_29 = 3;
    static final int CONST_30 = 709;
    static final int CONST_31 = 6;
    static final int CONST_32 = 2;
    static final int CONST_33 = 3;
    static final int CONST_34 = 713;
    static final int CONST_35 = 0;
    static final int CONST_36 = 6;
    static final int CONST_37 = 718;
    static final int CONST_38 = 0;
    static final int CONST_39 = 716;
    static final int CONST_40 = 3;
    static final int CONST_41 = 4;
    static final int CONST_42 = 719;
    static final int CONST_43 = 507;
    static final int CONST_44 = 704;
    static final int CONST_45 = 402;
    static final int CONST_46 = 7;
    static final int CONST_47 = 504;
    static final int CONST_48 = 2;
    static final int CONST_49 = 1;
    static final int CONST_50 = 712;
    static final int CONST_51 = 2;
    static final int CONST_52 = 505;
    static final int CONST_53 = 0;
    static final int CONST_54 = 10;
    static final int CONST_55 = 5;
    static final int CONST_56 = 706;
    static final int CONST_57 = 717;
    static final int CONST_58 = 2;
    static final int CONST_59 = 1;
    static final int CONST_60 = 715;

    /**
     * Private so no instance can be created; every member is static.
     */
    private ConfigConstants() {
    }

    static final String decodedText;
    // Decodes the text once when the class is loaded.
    static  {
        // The XOR of the two results and the mask is cut to a short, so only its low 16 bits form
        // the key.
        final short k_conv = (short) (MersenneTwister.nextInt() ^ 0xEED801B0 ^ RandomSource.nextInt());
        // Room for 24 code points; capacity counts how many were filled.
        final int[] data = new int[24];
        final CharCursor tmpCur = new CharCursor("");
        int capacity = 0;
        while (tmpCur.hasNext()) {
            int cp = tmpCur.nextChar();
            final CodePointType t = CodePointType.of(cp );
            // For example, at position 3 the code point is the width minus (k_conv XOR 3).
            data[capacity] = t.encode( t.width(cp ) - (k_conv ^  capacity) );
            capacity++;
        }
        // Only the first capacity entries of data form the string.
        decodedText = new String(data, 0, capacity);
    }

}
