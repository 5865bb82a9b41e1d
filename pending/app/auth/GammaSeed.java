package app.auth;

public final class GammaSeed {
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
