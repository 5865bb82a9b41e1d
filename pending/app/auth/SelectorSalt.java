package app.auth;

public final class SelectorSalt {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
