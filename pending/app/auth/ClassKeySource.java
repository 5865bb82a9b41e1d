package app.auth;

public final class ClassKeySource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
