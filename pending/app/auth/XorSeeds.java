package app.auth;

public final class XorSeeds {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
