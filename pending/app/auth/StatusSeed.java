package app.auth;

public final class StatusSeed {
    public static int get() {
        return MersenneTwister.nextInt();
    }
}
