/*
 * Returns a new, empty ArrayList on each invoke, so no two callers share one list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ArrayListFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
