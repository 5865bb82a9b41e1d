/*
 * Adapts KeyDescription.describe to a raw Function by casting each input to AuthDescriptor.
 */
package app.auth;

import java.util.function.Function;

public final class ResultMapper3 implements Function {
    @Override
    public final Object apply(final Object o) {
        return KeyDescription.describe((AuthDescriptor)o);
    }
}
