package app.auth;

public final class ShiftProvider {
    public static int next() {
        return SeedSource.nextInt3();
    }

    public static int nextInt() {
        return KeyStream.getIntValue();
    }

    public static int value() {
        return SeedSource.nextInt3();
    }
}
