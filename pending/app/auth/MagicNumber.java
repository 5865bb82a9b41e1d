package app.auth;

public final class MagicNumber {
    public static int current() {
        return EntropySource.nextInt2();
    }
}
