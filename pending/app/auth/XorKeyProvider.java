package app.auth;

public final class XorKeyProvider {
    public static int nextInt() {
        return RandomSource.nextInt();
    }
}
