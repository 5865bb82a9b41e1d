package app.auth;

public final class RangeSeed {
    public static int value() {
        return SeedSource.nextInt3();
    }
}
