package app.auth;

public final class KeyHolder {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
