package app.auth;

public final class QueueWriter {
    public static String decodeString(String text, short key) {
        return text;
    }
}
