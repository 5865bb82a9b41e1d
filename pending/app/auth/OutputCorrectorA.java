package app.auth;

public final class OutputCorrectorA {
    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
