package app.auth;

public final class RandomKernel {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
