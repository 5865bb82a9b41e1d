package app.auth;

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
