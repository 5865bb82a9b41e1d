/*
 * Adapts an IntReceiver to Java's IntConsumer: each accepted int is passed, together with the held
 * receiver, to ValueRecorder.recordValue.
 */
package app.auth;

import java.util.function.IntConsumer;

import unnamed.IntReceiver;

public final class IntConsumerAdapter2 implements IntConsumer {
    public final IntReceiver target;

    public IntConsumerAdapter2(IntReceiver target) {
        this.target = target;
    }

    @Override
    public final void accept(int arg) {
        ValueRecorder.recordValue(target, arg);
    }
}
