/*
 * A Consumer that casts each value to RetryTask and hands it, together with the stored
 * SyncRequestHandler, to DeviceRegistrationManager.runRegistrationTask.
 */
package app.auth;

import java.util.function.Consumer;

public final class TaskConsumer implements Consumer {
    public final SyncRequestHandler target;

    public TaskConsumer(SyncRequestHandler target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        DeviceRegistrationManager.runRegistrationTask(target, (RetryTask) value);
    }
}
