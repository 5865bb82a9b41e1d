package app.auth;

public final class KeyPad {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
