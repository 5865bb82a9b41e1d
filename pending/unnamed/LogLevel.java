package unnamed;

import io.sentry.ILogger;

import java.io.IOException;
import java.util.Locale;

/**
 * Severity of an event, from lowest to highest.
 */
public enum LogLevel implements SerializableToJson {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL;

    /**
     * Written as the lowercase name, so WARNING becomes "warning". Locale.ROOT keeps this
     * independent of the default locale.
     */
    @Override
    public void serialize(JsonWriterApi writer, ILogger logger) throws IOException {
        ((StreamJsonWriter) writer).value(name().toLowerCase(Locale.ROOT));
    }

    public static final class LogLevelDeserializer implements ValueDeserializer {
        @Override
        public final Object deserialize(JsonReaderApi reader, ILogger logger) {
            // Upper-cased so the lowercase form reads back. Unknown names make valueOf throw
            // IllegalArgumentException.
            return LogLevel.valueOf(reader.nextString().toUpperCase(Locale.ROOT));
        }
    }
}
