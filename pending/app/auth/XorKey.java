package app.auth;

public final class XorKey {
    public static int value() {
        return KeyStream.getIntValue();
    }
}
