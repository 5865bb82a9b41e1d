package app.auth;

public final class PadSource {
    public static int get() {
        return SeedSource.nextInt3();
    }

    public static int next() {
        return SeedSource.nextInt3();
    }

    public static int nextInt() {
        return SeedSource.nextInt3();
    }

    public static int value() {
        return SeedSource.nextInt3();
    }
}
