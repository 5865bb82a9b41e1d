package app.auth;

public final class XorProvider {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
