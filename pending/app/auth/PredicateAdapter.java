/*
 * Predicate bound to one UserAccount at construction; test casts each element to DispatchTarget
 * and asks AuthenticatorMismatchDetector whether that target's device info matches the account's
 * record.
 */
package app.auth;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final UserAccount source;

    public PredicateAdapter(UserAccount userAccount) {
        this.source = userAccount;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return AuthenticatorMismatchDetector.deviceInfoMatchesRecord(this.source, (DispatchTarget) obj);
    }
}
