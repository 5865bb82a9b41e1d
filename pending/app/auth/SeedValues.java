package app.auth;

public final class SeedValues {
    public static int nextInt3() {
        return EntropySource.nextInt2();
    }
}
