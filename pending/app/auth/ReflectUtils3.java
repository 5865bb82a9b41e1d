package app.auth;

public final class ReflectUtils3 {
    public static String shiftChars(String text, short key, short step) {
        return text;
    }
}
