/*
 * Base for builders of an AuthenticatorRequest: subclasses supply the with-methods and
 * buildTarget, while setPriority and withHandle route through a private selector switch that
 * checks the argument before forwarding it to withCode or withContext.
 */
package app.auth;

import java.util.List;
import java.util.Objects;

public abstract class AbstractValueBuilder {
    private Object dispatchValue(int i, Object... args) {
        // The case is picked by the remainder of i divided by a runtime value from EntropySource,
        // so the branch a given i reaches depends on that value; unmatched remainders return null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                Integer p = (Integer) args[0];
                int n = p;
                // Codes outside 0 to 127 are handed to the argument check with the value, and null
                // is returned if that call comes back, so 128 or -1 never reach withCode.
                if (n < 0 || n > 127) {
                    ArgumentChecks2.throwIllegalArgument(RuntimeProbe2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffff9d89)), n);
                    return null;
                }
                return withCode(p);
            case 6:
                Hook hook = (Hook) args[0];
                // A null hook throws NullPointerException here instead of being passed to
                // withContext.
                Objects.requireNonNull(hook);

                return withContext(hook);
            default:
                return null;
        }
    }

    public abstract AbstractValueBuilder withOptions(Operation authenticatorOptions);
    public abstract AbstractValueBuilder withCode(Integer p);
    public abstract AbstractValueBuilder withHeaders(List<ClientSettings> list);
    public abstract AbstractValueBuilder withContext(Hook context);
    public abstract AuthenticatorRequest buildTarget();

    public Object dispatch(int i, Object... args) {
        return dispatchValue(i, args);
    }

    public AbstractValueBuilder setPriority(int p) {
        return (AbstractValueBuilder)dispatchValue(159281, p);
    }

    public AbstractValueBuilder withHandle(Hook hook){
        return (AbstractValueBuilder)dispatchValue(141910, hook);
    }
}
