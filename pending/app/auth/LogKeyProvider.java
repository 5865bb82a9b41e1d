package app.auth;

public final class LogKeyProvider {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
