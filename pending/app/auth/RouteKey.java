package app.auth;

public final class RouteKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
