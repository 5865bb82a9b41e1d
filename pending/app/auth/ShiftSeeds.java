package app.auth;

public final class ShiftSeeds {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
