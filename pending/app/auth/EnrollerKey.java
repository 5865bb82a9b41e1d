package app.auth;

public final class EnrollerKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
