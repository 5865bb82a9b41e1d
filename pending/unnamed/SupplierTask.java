/*
 * When invoked, passes the owner and the body's c field, cast to sw7, to owner.c.a, then returns
 * k59.a; a c value of another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierTask implements Function0 {
    public final wp3 owner;
    public final vt6 body;

    public SupplierTask(wp3 owner, vt6 body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        wp3 owner = this.owner;
        owner.c.a(owner, (sw7) this.body.c);
        return k59.a;
    }
}
