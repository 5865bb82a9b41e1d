package app.auth;

public final class StatusKey {
    public static int get() {
        return EntropySource.nextInt2();
    }
}
