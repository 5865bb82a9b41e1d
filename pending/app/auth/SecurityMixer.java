package app.auth;

public final class SecurityMixer {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
