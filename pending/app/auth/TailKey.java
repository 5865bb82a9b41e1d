package app.auth;

public final class TailKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
