package app.auth;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/** Reads a UAF message: a JSON array of requests, of which the first one is processed. */
public class ItemLoader {
    private final TextCodec codec;

    public ItemLoader(TextCodec codec) {
        this.codec = Objects.requireNonNull(codec);
    }

    public <T> T loadFirst(String json, Class<T> type) throws IOException {
        List<T> items = codec.readList(json, type);
        if (items == null || items.isEmpty() || items.get(0) == null) {
            throw new IOException("No UAF message in " + json);
        }
        return items.get(0);
    }
}
