package app.auth;

public final class ClassKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
