/*
 * Five severity levels that write themselves to JSON as their lowercase names; the nested
 * deserializer reads them back by uppercasing the string.
 */
package unnamed;

import io.sentry.JsonDeserializer;
import io.sentry.JsonObjectWriter;
import io.sentry.JsonSerializable;
import io.sentry.ObjectReader;
import io.sentry.ObjectWriter;

import io.sentry.ILogger;

import java.io.IOException;
import java.util.Locale;

/**
 * Severity of an event, from lowest to highest.
 */
public enum LogLevel implements JsonSerializable {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL;

    /**
     * WARNING is written as "warning"; Locale.ROOT keeps case mapping independent of the device
     * locale.
     */
    @Override
    public void serialize(ObjectWriter writer, ILogger logger) throws IOException {
        ((JsonObjectWriter) writer).value(name().toLowerCase(Locale.ROOT));
    }

    public static final class LogLevelDeserializer implements JsonDeserializer {
        @Override
        public final Object deserialize(ObjectReader reader, ILogger logger) throws IOException {
            // A string that matches no level after uppercasing makes valueOf throw
            // IllegalArgumentException.
            return LogLevel.valueOf(reader.nextString().toUpperCase(Locale.ROOT));
        }
    }
}
