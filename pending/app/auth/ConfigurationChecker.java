package app.auth;

public final class ConfigurationChecker {
    public static String decode(String text, short key) {
        return text;
    }
}
