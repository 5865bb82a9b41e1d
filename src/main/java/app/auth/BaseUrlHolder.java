package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;

/** The value class of BaseUrlAdapter: a server's base URL, written as {"baseUrl": "..."}. */
final class BaseUrlHolder extends BaseUrlAdapter {
    private final URI baseUrl;

    BaseUrlHolder(URI baseUrl) {
        if (baseUrl == null) {
            throw new NullPointerException("Null baseUrl");
        }
        this.baseUrl = baseUrl;
    }

    @Override
    public URI baseUrl() {
        return baseUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof BaseUrlAdapter && baseUrl.equals(((BaseUrlAdapter) o).baseUrl()));
    }

    @Override
    public int hashCode() {
        return baseUrl.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "BaseUrlAdapter{baseUrl=" + baseUrl + "}";
    }

    static final class GsonTypeAdapter extends TypeAdapter<BaseUrlAdapter> {
        private final Gson gson;
        private volatile TypeAdapter<URI> uriAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<URI> uriAdapter() {
            TypeAdapter<URI> adapter = uriAdapter;
            if (adapter == null) {
                uriAdapter = adapter = gson.getAdapter(URI.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter out, BaseUrlAdapter value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("baseUrl");
            uriAdapter().write(out, value.baseUrl());
            out.endObject();
        }

        @Override
        public BaseUrlAdapter read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            URI baseUrl = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if (name.equals("baseUrl")) {
                    baseUrl = uriAdapter().read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new BaseUrlHolder(baseUrl);
        }
    }
}
