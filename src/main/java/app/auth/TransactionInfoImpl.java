package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * The value class of AbstractTransactionInfo (a UAF authentication request: its operation header, challenge,
 * transactions and policy), with its Gson adapter under the FIDO UAF member names.
 */
final class TransactionInfoImpl extends AbstractCommandRecord {
    TransactionInfoImpl(ServiceAdapter header, String challenge, List<BiometricPromptInfo> transaction, AdapterProvider policy) {
        super(header, challenge, transaction, policy);
    }

    static final class GsonTypeAdapter extends TypeAdapter<AbstractTransactionInfo> {
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, AbstractTransactionInfo value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("header");
            gson.getAdapter(ServiceAdapter.class).write(out, value.getResult());
            out.name("challenge");
            out.value(value.getLabel());
            if (value.getTransactions() != null) {
                out.name("transaction");
                gson.getAdapter(new TypeToken<List<BiometricPromptInfo>>() {}).write(out, value.getTransactions());
            }
            out.name("policy");
            gson.getAdapter(AdapterProvider.class).write(out, value.getAuthenticator());
            out.endObject();
        }

        @Override
        public AbstractTransactionInfo read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ClientConfigBuilder3 builder = AbstractTransactionInfo.create();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "header":
                        builder.setHeaders(gson.getAdapter(ServiceAdapter.class).read(in));
                        break;
                    case "challenge":
                        builder.setUrl(in.nextString());
                        break;
                    case "transaction":
                        builder.setInterceptors(gson.getAdapter(new TypeToken<List<BiometricPromptInfo>>() {}).read(in));
                        break;
                    case "policy":
                        builder.setCallback(gson.getAdapter(AdapterProvider.class).read(in));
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
