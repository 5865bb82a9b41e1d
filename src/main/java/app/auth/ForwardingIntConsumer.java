/*
 * Adapts RequestBuilder25.setFlagsStatic to Consumer of Integer: each accepted number is forwarded
 * along with the stored target builder.
 */
package app.auth;

import java.util.function.Consumer;

public final class ForwardingIntConsumer implements Consumer<Integer> {
    public final RequestBuilder25 target;

    public ForwardingIntConsumer(RequestBuilder25 target) {
        this.target = target;
    }

    @Override
    public void accept(Integer number) {
        RequestBuilder25.setFlagsStatic(target, number);
    }
}
