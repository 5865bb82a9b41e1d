/*
 * Wraps a saver that turns a value into a list, and checks that list before returning it. Each
 * non-null item must pass scope.canBeSaved, an empty list gives null, and any other list comes
 * back as a new ArrayList copy.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ValidatingListSaver implements Function2 {
    public final Function2 delegate;

    public ValidatingListSaver(Function2 factory) {
        this.delegate = factory;
    }

    /**
     * Null items pass; any other item that scope.canBeSaved rejects throws, naming its index.
     */
    @Override
    public final Object invoke(Object scopeArg, Object value) {
        SaverScope scope = (SaverScope) scopeArg;
        List list = (List) this.delegate.invoke(scope, value);
        int i = 0;
        int size = list.size();
        while (i < size) {
            Object item = list.get(i);
            if (item != null && !scope.canBeSaved(item)) {
                // For the list [a, null, b] with b rejected, this throws with "item at index 2".
                throw new IllegalArgumentException(
                        ("item at index " + i + " can't be saved: " + item).toString());
            }
            i++;
        }
        // The empty check comes after validation, so an empty list yields null rather than an
        // empty list.
        if (list.isEmpty()) {
            return null;
        }
        // The copy means the returned list is not the one the delegate produced.
        return new ArrayList(list);
    }
}
