package app.auth;

public final class ExpressionEvaluator {
    public static String shift(String text, short key) {
        return text;
    }
}
