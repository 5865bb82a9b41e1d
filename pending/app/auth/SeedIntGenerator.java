package app.auth;

public final class SeedIntGenerator {
    public static int nextInt3() {
        return EntropySource.nextInt2();
    }
}
