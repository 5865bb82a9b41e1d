package app.auth;

public final class TotpSlot0 {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
