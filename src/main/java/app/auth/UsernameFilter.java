/*
 * Function that casts its argument to String and has ComplianceProvider decide it against the
 * allowed and excluded sets.
 */
package app.auth;

import java.util.Set;
import java.util.function.Function;

public final class UsernameFilter implements Function {
    public final Set allowed;
    public final Set excluded;

    @Override
    public final Object apply(Object obj) {
        // A non-String argument raises ClassCastException before delegation; both sets are passed
        // as stored.
        return ComplianceProvider.$r8$lambda$0mUwyfa6grLAdk6RgJesgdI4_dU(this.allowed, this.excluded, (String) obj);
    }

    public UsernameFilter(Set allowedSet, Set excludedSet) {
        this.allowed = allowedSet;
        this.excluded = excludedSet;
    }
}
