/*
 * Adapts a Target to LongConsumer: each accepted long is passed, together with that target, to
 * KeyDescription.write.
 */
package app.auth;

import java.util.function.LongConsumer;

import unnamed.Target;

public final class LongConsumerAdapter implements LongConsumer {
    public final Target target;

    public LongConsumerAdapter(Target target) {
        this.target = target;
    }

    @Override
    public final void accept(long value) {
        KeyDescription.write(this.target, value);
    }
}
