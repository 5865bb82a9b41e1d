package app.auth;

public final class KeyEncodingTable {
    public static String decodeKey(String text, short key) {
        return text;
    }
}
