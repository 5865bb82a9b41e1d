/*
 * Function1 applied to a jq7 receiver: it wraps action and scope in a new ga0, pairs that with key
 * in a u5, and stores the pair under np7.c through receiver.b. It returns k59.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueChangeHandler implements Function1 {
    public ValueChangeHandler(String key, aq1 action, qx8 scope) {
        this.key = key;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object receiverObject) {
        final jq7 receiver = (jq7) receiverObject;
        final ga0 handler = new ga0(0x0, action, scope);
        final pe4<Object>[] properties = gq7.a;
        receiver.b(np7.c, new u5<>(this.key, handler));
        return k59.a;
    }

    public final String key;

    public final aq1 action;

    public final qx8 scope;
}
