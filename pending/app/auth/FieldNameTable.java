package app.auth;

public final class FieldNameTable {
    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
