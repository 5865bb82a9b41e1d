package app.auth;

public final class MathUtils {
    public static int computeSeed() {
        return EntropySource.nextInt2();
    }
}
