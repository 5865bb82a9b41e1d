package app.auth;

public final class AccountKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
