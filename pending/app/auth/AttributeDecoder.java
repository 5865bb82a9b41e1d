package app.auth;

public final class AttributeDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
