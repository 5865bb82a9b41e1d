package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class CrowdedHashDecoderD {
    public static String crowdedHashOf(String text, short key) {
        return text;
    }
}
