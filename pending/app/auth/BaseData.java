package app.auth;

public final class BaseData {
    public static String unseal(String text, short key) {
        return text;
    }
}
