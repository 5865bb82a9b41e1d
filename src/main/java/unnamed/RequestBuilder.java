package unnamed;

import java.util.function.Consumer;

/**
 * The device information change.
 */
public interface RequestBuilder extends DeviceInformationChange {
    RequestBuilder name(String name);

    RequestBuilder onSuccess(Runnable onSuccess);

    RequestBuilder onError(Consumer<OperationError> onError);
}
