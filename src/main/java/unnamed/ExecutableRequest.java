package unnamed;

import java.util.function.Consumer;

/**
 * The device information check, which gives its result (errors and mismatches) to onResult.
 */
public interface ExecutableRequest extends DeviceInformationCheck {
    ExecutableRequest onResult(Consumer<CheckResult> onResult);
}
