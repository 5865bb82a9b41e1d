package app.auth;

public final class BitPatterns {
    public static int weakRandomInt() {
        return EntropySource.nextInt2();
    }
}
