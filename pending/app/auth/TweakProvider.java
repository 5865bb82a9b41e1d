package app.auth;

public final class TweakProvider {
    public static int next() {
        return EntropySource.nextInt2();
    }
}
