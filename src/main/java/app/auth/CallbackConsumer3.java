/*
 * Adapts a DispatchTargetChecker and two Consumers into one Consumer, so the three can be handed
 * on as a single callback.
 */
package app.auth;

import java.util.function.Consumer;

public final class CallbackConsumer3 implements Consumer {
    public final Consumer f$0;
    public final DispatchTargetChecker f$1;
    public final Consumer f$2;

    public CallbackConsumer3(DispatchTargetChecker dispatchTargetChecker, Consumer consumer, Consumer consumer2) {
        this.f$1 = dispatchTargetChecker;
        this.f$0 = consumer;
        this.f$2 = consumer2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument order is f$1, f$0, f$2. Any object that is not a RetryTask throws
        // ClassCastException here.
        DispatchTargetChecker.runCheckDispatchTarget(this.f$1, this.f$0, this.f$2, (RetryTask) obj);
    }
}
