package unnamed;

import java.util.Set;
import java.util.function.Consumer;

/**
 * The device information sync of the given mismatches; gives its result to onResult.
 */
public interface SyncRequest extends DeviceInformationSync {
    SyncRequest mismatches(Set<RegistrationEntry> mismatches);

    SyncRequest onResult(Consumer<SyncResult> onResult);
}
