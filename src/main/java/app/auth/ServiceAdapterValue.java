package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ServiceAdapterValue extends RegistrationPayload {
    ServiceAdapterValue(ShortPairAdapter upv, String op, String appId, String extra, List<ClientSettings> exts) {
        super(upv, op, appId, extra, exts);
    }

    static final class GsonTypeAdapter extends TypeAdapter<ServiceAdapter> {
        private final Gson gson;
        private volatile TypeAdapter<ShortPairAdapter> upvAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<ClientSettings>> extsAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<ShortPairAdapter> upvAdapter() {
            TypeAdapter<ShortPairAdapter> adapter = upvAdapter;
            if (adapter == null) {
                upvAdapter = adapter = gson.getAdapter(ShortPairAdapter.class);
            }
            return adapter;
        }

        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
                stringAdapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<List<ClientSettings>> extsAdapter() {
            TypeAdapter<List<ClientSettings>> adapter = extsAdapter;
            if (adapter == null) {
                extsAdapter = adapter = (TypeAdapter<List<ClientSettings>>) gson.getAdapter(
                        TypeToken.getParameterized(List.class, ClientSettings.class));
            }
            return adapter;
        }

        @Override
        public ServiceAdapter read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ShortPairAdapter upv = null;
            String op = null;
            String appId = null;
            String extra = null;
            List<ClientSettings> exts = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "upv":
                        upv = upvAdapter().read(in);
                        break;
                    case "op":
                        op = stringAdapter().read(in);
                        break;
                    case "appID":
                        appId = stringAdapter().read(in);
                        break;
                    case "extra":
                        extra = stringAdapter().read(in);
                        break;
                    case "exts":
                        exts = extsAdapter().read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new ServiceAdapterValue(upv, op, appId, extra, exts);
        }

        @Override
        public void write(JsonWriter out, ServiceAdapter value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("upv");
            upvAdapter().write(out, value.upv());
            out.name("op");
            stringAdapter().write(out, value.op());
            out.name("appID");
            stringAdapter().write(out, value.appId());
            out.name("extra");
            stringAdapter().write(out, value.extra());
            out.name("exts");
            extsAdapter().write(out, value.exts());
            out.endObject();
        }
    }
}
