package app.auth;

public final class ParitySource {
    public static int key() {
        return EntropySource.nextInt2();
    }
}
