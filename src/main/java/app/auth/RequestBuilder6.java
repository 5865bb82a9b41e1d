/*
 * Abstract builder carrying a filter and an authenticator policy. filter delegates through the
 * private dispatcher to the abstract applyFilter, so subclasses implement applyFilter and callers
 * use filter.
 */
package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.RecoverableError;

public abstract class RequestBuilder6 {

    // Only the id whose remainder is 4 applies the filter
    private Object dispatch(int cycleId, Object... p) {
        return switch (cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34)) {
            case 4 -> applyFilter((RecoverableError) p[0]);
            default -> null;
        };
    }

    public abstract AbstractAuthSession getFilter();

    public abstract RequestBuilder6 withPolicy(AuthenticatorPolicy policy);

    public RequestBuilder6 filter(RecoverableError filterBuilder) {
        // When 43444's remainder does not select branch 4, filter returns null instead of a
        // builder.
        return (RequestBuilder6) dispatch(43444, filterBuilder);
    }

    public abstract RequestBuilder6 applyFilter(RecoverableError filterBuilder);

    public Object invoke(int cycleId, Object... p) {
        return dispatch(cycleId, p);
    }

}
