package app.auth;

public final class NoiseMask {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
