/*
 * Passes each accepted object, cast to RetryTask, with the stored callback to
 * DeviceRegistrationManager.runDeviceTask.
 */
package app.auth;

import java.util.function.Consumer;

public final class EventConsumer5 implements Consumer {
    public final DispatchCallback target;

    public EventConsumer5(DispatchCallback onCancel) {
        this.target = onCancel;
    }

    @Override
    public final void accept(Object arg0) {
        // An argument that is not a RetryTask throws ClassCastException here.
        DeviceRegistrationManager.runDeviceTask(target, (RetryTask)arg0);
    }
}
