package app.auth;

public final class PadProvider {
    public static int next() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
