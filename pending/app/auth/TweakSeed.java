package app.auth;

public final class TweakSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
