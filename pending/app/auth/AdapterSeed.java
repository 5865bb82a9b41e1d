package app.auth;

public final class AdapterSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
