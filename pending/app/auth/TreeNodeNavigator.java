package app.auth;

public final class TreeNodeNavigator {
    public static String decodeString(String text, short key) {
        return text;
    }
}
