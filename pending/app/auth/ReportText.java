package app.auth;

public final class ReportText {
    public static String decode(String text, short key) {
        return text;
    }
}
