package app.auth;

public final class XorSource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
