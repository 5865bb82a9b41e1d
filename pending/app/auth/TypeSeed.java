package app.auth;

public final class TypeSeed {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }
}
