package app.auth;

public final class TagSeed {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
