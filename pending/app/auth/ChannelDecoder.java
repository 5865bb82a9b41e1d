package app.auth;

public final class ChannelDecoder {
    public static String decodeText(String text, short key) {
        return text;
    }
}
