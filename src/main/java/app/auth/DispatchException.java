/*
 * Registration exception that keeps a RequestInfo and passes RequestInfo.networkErrorOf(error) to
 * its superclass. equals, hashCode and getError all route fixed ids through one private
 * dispatcher; ids it does not handle fall through to the superclass invoke.
 */
package app.auth;

import java.util.Objects;

public class DispatchException extends RegistrationException {

    /**
     * Being transient, the field is skipped by Java serialization, so a deserialized instance
     * holds null here.
     */
    private final transient RequestInfo info;

    public DispatchException(String message, RequestInfo error) {
        super(message, RequestInfo.networkErrorOf(error));
        // The null check can only follow the super call, so networkErrorOf receives error before
        // it is checked.
        Objects.requireNonNull(error);
        this.info = error;
    }

    // The remainder of the id selects getter, equals or hashCode; other ids go to the superclass
    private Object dispatch(int cycleId, Object... p) {
        int selector = cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34);
        switch (selector) {
            case 1 -> {
                return info;
            }
            case 636 -> {
                final Object other = p[0];
                // Two instances are equal only when the superclass says so and their info values
                // match under Objects.equals.
                return super.equals(other) && Objects.equals(info, ((DispatchException) other).info);
            }
            case 1352 -> {
                // The hash mixes the superclass hash with info, matching the two parts that equals
                // compares.
                return Objects.hash(super.hashCode(), info);
            }
            default -> {
                return super.invoke(selector, p);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatch(281548, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(108504);
    }

    public RequestInfo getError() {
        return (RequestInfo) dispatch(63713);
    }

    @Override
    public Object invoke(int cycleId, Object... p) {
        return dispatch(cycleId, p);
    }
}
