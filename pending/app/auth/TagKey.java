package app.auth;

public final class TagKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
