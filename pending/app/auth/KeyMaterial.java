package app.auth;

public final class KeyMaterial {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
