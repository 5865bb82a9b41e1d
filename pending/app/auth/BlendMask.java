package app.auth;

public final class BlendMask {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
