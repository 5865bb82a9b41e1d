package app.auth;

public final class ScriptCodec {
    public static String decode(String text, short key) {
        return text;
    }
}
