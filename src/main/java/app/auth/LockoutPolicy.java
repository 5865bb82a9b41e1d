/*
 * Lockout rules for credential checks on top of AbstractCredentialManager. Each public query
 * forwards its state to dispatch149 with a fixed code. The handled cases classify a
 * ProtectionStatus as locked out or as a failed last attempt, read the cool-down seconds, or build
 * initial, fallback and error objects. Unhandled codes go to the superclass.
 */
package app.auth;

import unnamed.ContextualInterface;
import unnamed.LockoutSnapshot;
import unnamed.ProtectionStatus;

public class LockoutPolicy extends AbstractCredentialManager {

    /**
     * The parameter order differs from the super call: lockoutPublicFieldsExtractor comes sixth
     * here but is passed second.
     */
    public LockoutPolicy(CredentialValidator credentialValidator, ProtectionMigration credentialSchemeRegistry, Argon2Hasher securityConfig, ApiLevelBuilder lockoutConfig, Registrar lockoutExpiryCalculator, ServerUrlResolver lockoutPublicFieldsExtractor, String enrollmentCTAAnimationStrategy) {
        super(credentialValidator, lockoutPublicFieldsExtractor, credentialSchemeRegistry, securityConfig, lockoutConfig, lockoutExpiryCalculator, enrollmentCTAAnimationStrategy);
    }

    @Override
    public boolean isLocked(Object state) {
        return (Boolean) dispatch149(86895, state);
    }

    @Override
    public boolean isUnsupported(Object state) {
        return (Boolean) dispatch149(205630, state);
    }

    @Override
    public long getRemainingLockout(Object state) {
        return (Long) dispatch149(40556, state);
    }

    @Override
    public ContextualInterface createLockedError() {
        return (ContextualInterface) dispatch149(133225);
    }

    @Override
    public ContextualInterface getRecordDetails() {
        return (ContextualInterface) dispatch149(81096);
    }

    public LockoutSnapshot createInitialState() {
        return (LockoutSnapshot) dispatch149(75297);
    }

    public LockoutSnapshot createFallbackState() {
        return (LockoutSnapshot) dispatch149(275122);
    }

    public boolean isLockedOut(ProtectionStatus lockoutState) {
        return (Boolean) dispatch149(52133, lockoutState);
    }

    public boolean isDisabled(ProtectionStatus lockoutState) {
        return (Boolean) dispatch149(225892, lockoutState);
    }

    public long coolDownSeconds(ProtectionStatus lockoutState) {
        return (Long) dispatch149(83987, lockoutState);
    }

    @Override
    public Object invokeDispatch(int i, Object... os) {
        return dispatch149(i, os);
    }

    private Object dispatch149(int i, Object... os) {
        // The code is the remainder of i divided by a value derived from EntropySource, so the
        // case chosen depends on that value as well as on i.
        int code = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (code) {
            // Cases 8, 9, 12, 15 and 14 call public methods of this class, which dispatch again
            // with their own codes.
            case 8:
                return createInitialState();
            case 1:
                return ErrorReport.create();
            case 9:
                return createFallbackState();
            case 12:
                return coolDownSeconds((ProtectionStatus) os[0]);
            case 4:
                // Tests whether the status is ProtectionStatus.LockedOut. A null status gives
                // false, because instanceof is false for null.
                return (ProtectionStatus) os[0] instanceof ProtectionStatus.LockedOut;
            case 3: {
                ProtectionStatus state = (ProtectionStatus) os[0];
                // Only a LastAttemptFailed status yields a cool-down. For example, a
                // LastAttemptFailed with 30 seconds returns 30L, while LockedOut or any other
                // status returns 0L.
                return state instanceof ProtectionStatus.LastAttemptFailed
                        ? ((ProtectionStatus.LastAttemptFailed) state).coolDownTimeInSeconds()
                        : 0L;
            }
            case 5:
                return (ProtectionStatus) os[0] instanceof ProtectionStatus.LastAttemptFailed;
            case 15:
                return isLockedOut((ProtectionStatus) os[0]);
            case 14:
                return isDisabled((ProtectionStatus) os[0]);
            case 2:
                return AbstractFailure2.create();
            // The superclass receives the already reduced code.
            default:
                return super.invokeDispatch(code, os);
        }
    }

}
