/*
 * Builds an unmodifiable set from an array, rejecting null elements with NullPointerException and
 * passing duplicates to ArgumentErrors.
 */
package app.auth;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UniqueSets {

    public static Set of(Object[] elements) {
        // Presized to the array length; add returns false on a repeat, which triggers the
        // duplicate report.
        final Set set = new HashSet(elements.length);
        for (Object element : elements) {
            if (element == null) {
                throw new NullPointerException();
            }
            if (!set.add(element)) {
                ArgumentErrors.duplicateElement(NativeLoader.decodeText("", (short) (SeedSource.nextInt3() ^ 0x2300)), element);
                return null;
            }
        }
        return Collections.unmodifiableSet(set);
    }

}
