package app.auth;

public final class ConstantsB {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
