package app.auth;

public final class KeySource4 {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
