package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.URI;

/**
 * The value class of KeyConfig (a registration record as RecordStore keeps it), with its Gson adapter
 * under the record's member names.
 */
final class KeyConfigImpl extends AbstractAuthConfig {
    KeyConfigImpl(String name, URI endpoint, int version, String callerId, String appId, String tag, String keyId,
            Category keyType, boolean legacyCreated, String nonce, boolean trusted, boolean enabled, boolean requireUserAuth) {
        super(name, endpoint, version, callerId, appId, tag, keyId, keyType, legacyCreated, nonce, trusted, enabled, requireUserAuth);
    }

    static final class GsonTypeAdapter extends TypeAdapter<KeyConfig> {
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, KeyConfig value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("name").value(value.getName());
            out.name("endpoint");
            gson.getAdapter(URI.class).write(out, value.getEndpoint());
            out.name("version").value(value.getVersion());
            out.name("callerID").value(value.getCallerId());
            out.name("appID").value(value.getAppId());
            out.name("tag").value(value.getTag());
            out.name("keyID").value(value.getKeyId());
            out.name("keyType");
            gson.getAdapter(Category.class).write(out, value.getKeyType());
            out.name("createdPre2_0").value(value.isLegacyCreated());
            out.name("nonce").value(value.getNonce());
            out.name("trusted").value(value.isTrusted());
            out.name("enabled").value(value.isEnabled());
            out.name("requireUserAuth").value(value.isRequireUserAuth());
            out.endObject();
        }

        @Override
        public KeyConfig read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            CredentialsBuilder builder = KeyConfig.builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "name":
                        builder.setMethod(in.nextString());
                        break;
                    case "endpoint":
                        builder.setUri(gson.getAdapter(URI.class).read(in));
                        break;
                    case "version":
                        builder.setPort(in.nextInt());
                        break;
                    case "callerID":
                        builder.setHost(in.nextString());
                        break;
                    case "appID":
                        builder.setPath(in.nextString());
                        break;
                    case "tag":
                        builder.setQuery(in.nextString());
                        break;
                    case "keyID":
                        builder.setContentType(in.nextString());
                        break;
                    case "keyType":
                        builder.setBody(gson.getAdapter(Category.class).read(in));
                        break;
                    case "createdPre2_0":
                        builder.setSecure(in.nextBoolean());
                        break;
                    case "nonce":
                        builder.setCookie(in.nextString());
                        break;
                    case "trusted":
                        builder.setFollowRedirects(in.nextBoolean());
                        break;
                    case "enabled":
                        builder.setEnabled(in.nextBoolean());
                        break;
                    case "requireUserAuth":
                        builder.setCached(in.nextBoolean());
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return builder.build();
        }
    }
}
