package app.auth;

public final class BlendSource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
