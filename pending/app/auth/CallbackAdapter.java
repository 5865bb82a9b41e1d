/*
 * Adapts an owner and a consumer into a Consumer: each accepted object is cast to
 * WrappedException2 and passed, with both stored values, to a static DeviceRequestCallback method.
 */
package app.auth;

import java.util.function.Consumer;

public final class CallbackAdapter implements Consumer {
    public final DeviceRequestCallback owner;

    public final Consumer callback;

    public CallbackAdapter(DeviceRequestCallback owner, Consumer consumer) {
        this.owner = owner;
        this.callback = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        DeviceRequestCallback.$r8$lambda$_b42E5VEcZt1t_XWIJ1Lg0oxpS8(this.owner, this.callback, (WrappedException2) obj);
    }
}
