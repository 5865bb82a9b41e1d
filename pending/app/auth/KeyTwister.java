package app.auth;

public final class KeyTwister {
    public static int nextInt() {
        return MersenneTwister.nextInt();
    }
}
