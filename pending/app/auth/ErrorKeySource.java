package app.auth;

public final class ErrorKeySource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
