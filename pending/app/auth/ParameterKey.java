package app.auth;

public final class ParameterKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
