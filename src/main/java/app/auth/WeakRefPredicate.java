/*
 * Predicate that tests a WeakReference argument with TaskDispatcher.isCollected.
 */
package app.auth;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

public final class WeakRefPredicate implements Predicate {
    @Override
    public final boolean test(Object arg) {
        return TaskDispatcher.isCollected((WeakReference) arg);
    }
}
