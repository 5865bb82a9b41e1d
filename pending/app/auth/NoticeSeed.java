package app.auth;

public final class NoticeSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
