package app.auth;

public final class MaskKey {
    public static int get() {
        return SeedSource.nextInt3();
    }

    public static int value() {
        return SeedSource.nextInt3();
    }
}
