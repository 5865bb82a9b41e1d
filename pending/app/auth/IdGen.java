package app.auth;

public final class IdGen {
    public static int getGlobal() {
        return EntropySource.nextInt2();
    }
}
