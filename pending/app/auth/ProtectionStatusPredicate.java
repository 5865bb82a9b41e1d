/*
 * Adapts a device-info comparison to a raw Predicate: test casts each element to UserAccount and
 * checks it against the stored DispatchTarget through AuthenticatorMismatchDetector.
 */
package app.auth;

import java.util.function.Predicate;

public final class ProtectionStatusPredicate
     implements Predicate {

    public final DispatchTarget protection;

     public ProtectionStatusPredicate(DispatchTarget protection) {
        this.protection = protection;
    }

    @Override
    public final boolean test(Object u) {
        // A non-UserAccount element throws ClassCastException here.
        return AuthenticatorMismatchDetector.deviceInfoMatches(protection, (UserAccount) u);
    }
}
