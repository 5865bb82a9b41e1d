package app.auth;

public final class SamplerF {
    public static String query(String text, short key) {
        return text;
    }
}
