package unnamed;

import java.util.Set;

/** The result of a device information sync: the errors it met (none if it succeeded). */
public interface SyncResult {
    Set<?> errors();
}
