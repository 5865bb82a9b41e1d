package app.auth;

public final class IntegrityChecker3 {
    public static int nextInt3() {
        return EntropySource.nextInt2();
    }
}
