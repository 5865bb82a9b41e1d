package app.auth;

public final class MersenneTwister2 {
    public static int getNextInt() {
        return EntropySource.nextInt2();
    }
}
