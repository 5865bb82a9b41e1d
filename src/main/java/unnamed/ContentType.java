package unnamed;

import okhttp3.MediaType;

/**
 * okhttp's {@link MediaType} under the name the SDK uses. MediaType is final, so this holds one
 * and hands it to okhttp where a body is built.
 */
public final class ContentType {
    /** The companion object as the SDK's code reads it; it is only held, never used. */
    public static final RegexPattern pattern = null;

    public final MediaType mediaType;

    private ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The media type okhttp takes, or null where there is none. */
    public static MediaType toMediaType(ContentType type) {
        return type == null ? null : type.mediaType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentType && mediaType.equals(((ContentType) other).mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    /** MediaType's parser: throws IllegalArgumentException for a text that is no media type. */
    public static final class Parser {
        private Parser() {
        }

        public static ContentType parse(String text) {
            return new ContentType(MediaType.get(text));
        }
    }
}
