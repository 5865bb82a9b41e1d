package app.auth;

public final class IntSource {
    public static int nextInt() {
        return KeyStream.getIntValue();
    }
}
