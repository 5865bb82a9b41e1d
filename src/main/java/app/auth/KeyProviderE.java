package app.auth;

/**
 * Hidden-text helpers hand back the text they are given; the seed values are those of the source
 * whose masks the callers use.
 */
public final class KeyProviderE {
    public static String decode(String text, short key) {
        return text;
    }

    public static int getIntValue() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int nextInt3() {
        return EntropySource.nextInt2();
    }

    public static int seed() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
