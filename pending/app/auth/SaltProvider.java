package app.auth;

public final class SaltProvider {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int salt() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
