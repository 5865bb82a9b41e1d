package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ExpressionEvaluator {
    public static String shift(String text, short key) {
        return text;
    }
}
