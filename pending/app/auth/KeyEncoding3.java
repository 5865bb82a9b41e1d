package app.auth;

public final class KeyEncoding3 {
    public static String decodeName(String text, short key, short step) {
        return text;
    }
}
