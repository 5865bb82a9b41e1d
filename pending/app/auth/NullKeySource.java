package app.auth;

public final class NullKeySource {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
