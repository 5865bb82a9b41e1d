package unnamed;

import java.util.Set;

/** What a device information check found: the mismatches with the servers and the errors met. */
public interface CheckResult {
    Set<?> mismatches();

    Set<ErrorApi> errors();
}
