/*
 * Casts its argument to JobQueue, hands it to JobQueues.b and returns k59.a. A null argument
 * throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConsumerAction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        p1.getClass();
        JobQueue profileQueue = (JobQueue)p1;
        JobQueues.b(profileQueue);
        return k59.a;
    }
}
