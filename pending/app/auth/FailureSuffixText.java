package app.auth;

public final class FailureSuffixText {
    public static String decode(String text, short key) {
        return text;
    }
}
