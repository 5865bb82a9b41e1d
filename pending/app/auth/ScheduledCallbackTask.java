/*
 * Runnable that captures a DeviceBackendChecker, a RegistrationOptions and a Consumer. When run,
 * it passes all three to a static DeviceBackendChecker helper through a selector-guarded dispatch.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class ScheduledCallbackTask implements Runnable {
    public final DeviceBackendChecker owner;
    public final RegistrationOptions handle;
    public final Consumer callback;

    public ScheduledCallbackTask(final DeviceBackendChecker param_owner,
                         final RegistrationOptions param_data,
                         final Consumer param_callbackUrl) {
        this.owner = param_owner;
        this.handle = param_data;
        this.callback = param_callbackUrl;
    }

    // runs only when the selector matches the runtime key
    private Object dispatch(int selector, Object... args) {
        // With a divisor of 2896, run's selector 118135 leaves remainder 2295 (40 × 2896 =
        // 115840), which reaches the call. Any other remainder does nothing.
        if (selector % (DispatchKeySource.nextKey() ^ 0x512bda34) != 2295) {
            return null;
        }
        DeviceBackendChecker.$r8$lambda$4RGGNReXjCPZX8UQChRYx_uiyqE(this.owner, this.handle, this.callback);
        return null;
    }

    @Override
    public final void run() {
        dispatch(118135);
    }

    /**
     * Exposes the same guard to callers that hold an explicit selector. Every path returns null.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
