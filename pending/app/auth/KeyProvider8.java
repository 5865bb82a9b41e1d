package app.auth;

public final class KeyProvider8 {
    public static int getMultiplier() {
        return SeedSource.nextInt3();
    }
}
