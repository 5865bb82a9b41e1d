package app.auth;

public final class LabelSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
