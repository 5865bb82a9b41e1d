package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

/** The companion object of okhttp's RequestBody: builds a body from a text. */
public class ContentFactoryCompanion {
    ContentFactoryCompanion() {
    }

    /** okhttp's {@code String.toRequestBody(contentType)}: the text in the type's charset, else UTF-8. */
    public FixedByteContent create(String text, ContentType type) {
        MediaType mediaType = ContentType.toMediaType(type);
        Charset charset = mediaType == null ? null : mediaType.charset(null);
        if (charset == null) {
            charset = StandardCharsets.UTF_8;
            if (mediaType != null) {
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            }
        }
        byte[] bytes = text.getBytes(charset);
        return new FixedByteContent(mediaType, bytes.length, bytes);
    }

    public FixedByteContent fromObject(String text, ContentType type) {
        return create(text, type);
    }
}
