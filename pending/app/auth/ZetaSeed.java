package app.auth;

public final class ZetaSeed {
    public static int value() {
        return SeedSource.nextInt3();
    }
}
