package app.auth;

public final class KeyRoot {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
