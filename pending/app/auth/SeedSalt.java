package app.auth;

public final class SeedSalt {
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
