package app.auth;

import java.util.Set;

public final class SetConverter {
    // The key, reduced by the runtime modulus, selects the operation to run
    public static Object dispatchStatic(int i, Object... args) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        return UniqueSets.of(new Object[]{args[0]});
    }

    public static Set asSet(Object value) {
        return (Set) dispatchStatic(237473, value);
    }
}
