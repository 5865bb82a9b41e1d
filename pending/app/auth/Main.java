package app.auth;

public final class Main {
    public static int next() {
        return EntropySource.nextInt2();
    }
}
