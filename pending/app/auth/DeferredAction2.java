package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

import unnamed.RequestContext;

public final class DeferredAction2 implements Runnable {

    public final DeviceRegistrationManager $this;
    public final IntegrityResponse intent;
    public final RequestContext listener;
    public final Optional custom;
    public final Consumer successNode;
    public final Consumer errorNode;

    public DeferredAction2(final DeviceRegistrationManager $this, final IntegrityResponse intent, final RequestContext listener, final Optional custom, final Consumer successNode, final Consumer errorNode) {
        this.$this = $this;
        this.intent = intent;
        this.listener = listener;
        this.custom = custom;
        this.successNode = successNode;
        this.errorNode = errorNode;
    }

    private Object runAction(int branch, Object... args) {
        if ((branch % (DispatchSeed.value() ^ 0x512bda34)) == 2295) {
            DeviceRegistrationManager.executeWithCallbacks($this, intent, listener, custom, successNode, errorNode);
            return null;
        }
        return null;
    }

    @Override
    public final void run() {
        runAction(0xBDF7);
    }

    public Object invoke(int branch, Object... args) {
        return runAction(branch, args);
    }
}
