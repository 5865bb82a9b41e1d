package app.auth;

public final class ToggleSource {
    public static int get() {
        return MersenneTwister.nextInt();
    }
}
