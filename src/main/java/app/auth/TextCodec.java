package app.auth;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface TextCodec {
    String serialize(Object o);

    <T> T read (String valueText, Class<T> valueType) throws IOException;

    String escape(String stringValue);

    <T> Set<T> readSet(String json, Class<T> got) throws IOException;

    <T> List<T> readList(String responseText, Class<T> aClass) throws IOException;

    static String decode(String text, short key) {
        return text;
    }

    static String decode(String text, short key, short step) {
        return text;
    }

    static String decodeText(String text, short key) {
        return text;
    }
}
