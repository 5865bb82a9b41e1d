package app.auth;

public final class SaltKey {
    public static int get() {
        return SeedSource.nextInt3();
    }

    public static int value() {
        return SeedSource.nextInt3();
    }
}
