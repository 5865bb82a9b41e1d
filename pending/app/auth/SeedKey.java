package app.auth;

public final class SeedKey {
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
