package app.auth;

public final class KeySupplier {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
