package app.auth;

public final class MockBuilder {
    public static String decodeString(String text, short key) {
        return text;
    }
}
