package app.auth;

public final class MixSeeds {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
