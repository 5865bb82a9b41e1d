/*
 * When invoked, passes the source, eq1.UNDISPATCHED and an nr8 built around the collector to
 * fi0.c, then returns k59.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchTask implements Function0 {
    public final aq1 source;
    public final Function1 collector;

    public LaunchTask(aq1 source, Function1 collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    public final Object invoke() {
        fi0.c(this.source, null, eq1.UNDISPATCHED, new nr8(null, this.collector), 1);
        return k59.a;
    }
}
