package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public abstract class KeySetConfig implements RequestMetadata {
    @SerializedName("dispatchTargetIds")
    public abstract Set<String> dispatchTargetIds();

    @SerializedName("keyIds")
    public abstract Set<String> keyIds();

    public static ConfigBuilder20 create() {
        return (ConfigBuilder20) dispatch(263542);
    }

    public static TypeAdapter<KeySetConfig> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(156391, gson);
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 6:
                return new RequestBuilder34().setPolicy(DispatchTarget2.DEFAULT).setName(UUID.randomUUID().toString()).setTimestamp(System.currentTimeMillis()).setTags(Collections.EMPTY_SET).setLabels(Collections.EMPTY_SET);
            case 7:
                Gson gson = (Gson) args[0];
                return new DispatchTargetAdapter.GsonTypeAdapter(gson);
            default:
                return null;
        }
    }

    public abstract Object dispatch2(int opcode, Object... args);
}
