/*
 * Abstract holder of two sets, one of ValuePair and one of KeyParams2. The static factory of
 * passes both sets to dispatchStatic, whose case 5 builds a SetPair2 from them through raw Set
 * casts. Any other reduced op code returns null, so of can return null.
 */
package app.auth;

import java.util.Set;

public abstract class SetPair {
    public static SetPair of(Set<ValuePair> primary, Set<KeyParams2> secondary) {
        return (SetPair) dispatchStatic(107157, primary, secondary);
    }

    public static Object dispatchStatic(int op, Object... args) {
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        switch (op % seed) {
            case 5:
                final Set primary = (Set) args[0];
                final Set secondary = (Set) args[1];
                return new SetPair2(primary, secondary);
            default:
                return null;
        }
    }

    public abstract Set<ValuePair> getPrimary();

    public abstract Set<KeyParams2> getSecondary();

    public abstract Object dispatch(int op, Object... args);
}
