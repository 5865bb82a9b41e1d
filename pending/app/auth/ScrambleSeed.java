package app.auth;

public final class ScrambleSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
