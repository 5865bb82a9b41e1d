/*
 * Declares conversions between objects, text and SentryEnvelope streams. Values are written to a
 * Writer or read from a Reader as a given class, a ConcurrentHashMap is rendered as a JSON string,
 * and envelopes are written to or parsed from byte streams.
 */
package unnamed;

import io.sentry.SentryEnvelope;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.concurrent.ConcurrentHashMap;

public interface Serializer {

    void write(Writer writer, Object data) throws IOException;

    void writeBinary(SentryEnvelope payload, OutputStream out) throws IOException;

    String toJsonString(ConcurrentHashMap map) throws IOException;

    <T> T readValue(Reader reader, Class<T> type);

    SentryEnvelope parseStream(BufferedInputStream input);
}
