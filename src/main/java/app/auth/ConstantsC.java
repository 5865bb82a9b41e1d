package app.auth;

/**
 * Hidden-text helpers hand back the text they are given; the seed values are those of the source
 * whose masks the callers use.
 */
public final class ConstantsC {
    public static String decode(String text, short key) {
        return text;
    }

    public static int getValue() {
        return MersenneTwister.nextInt();
    }

    public static int intValue() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }
}
