package app.auth;

public final class KeyFactor {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
