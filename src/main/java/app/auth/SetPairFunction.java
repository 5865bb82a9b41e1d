/*
 * Function that tests an account against fixed enabled and disabled entitlement sets by delegating
 * to AsmAuthenticationProcessor.isAccountCompliant.
 */
package app.auth;

import java.util.Set;
import java.util.function.Function;

public final class SetPairFunction implements Function {
    public final Set enabledEntitlements;

    public final Set disabledEntitlements;

    public SetPairFunction(Set enabledEntitlements, Set disabledEntitlements) {
        this.enabledEntitlements = enabledEntitlements;
        this.disabledEntitlements = disabledEntitlements;
    }

    @Override
    public final Object apply(Object arg0) {
        // The argument is cast to NamedValue6, so any other type throws ClassCastException.
        return AsmAuthenticationProcessor.isAccountCompliant( this.enabledEntitlements, this.disabledEntitlements, (NamedValue6) arg0);
    }
}
