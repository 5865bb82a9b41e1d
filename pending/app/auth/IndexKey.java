package app.auth;

public final class IndexKey {
    public static int value() {
        return RandomGenerator.seedInt();
    }
}
