package app.auth;

public final class CrowdedHashDecoderD {
    public static String crowdedHashOf(String text, short key) {
        return text;
    }
}
