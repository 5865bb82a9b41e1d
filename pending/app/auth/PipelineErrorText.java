package app.auth;

public final class PipelineErrorText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
