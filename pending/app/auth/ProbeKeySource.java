package app.auth;

public final class ProbeKeySource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
