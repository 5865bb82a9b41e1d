package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class EntryKeyFunction implements Function<String, RequestMetadata> {
    private final Map.Entry entry;

    public EntryKeyFunction(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public RequestMetadata apply(String deviceId) {
        return DeviceCredentialsSyncer.findEntryRequest(entry, deviceId);
    }
}
