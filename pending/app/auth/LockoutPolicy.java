package app.auth;

import unnamed.ContextualInterface;
import unnamed.LockoutState;
import unnamed.LockoutSnapshot;

public class LockoutPolicy extends AbstractCredentialManager {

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

    public boolean isLockedOut(LockoutState lockoutState) {
        return (Boolean) dispatch149(52133, lockoutState);
    }

    public boolean isDisabled(LockoutState lockoutState) {
        return (Boolean) dispatch149(225892, lockoutState);
    }

    public long coolDownSeconds(LockoutState lockoutState) {
        return (Long) dispatch149(83987, lockoutState);
    }

    @Override
    public Object invokeDispatch(int i, Object... os) {
        return dispatch149(i, os);
    }

    private Object dispatch149(int i, Object... os) {
        int code = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (code) {
            case 8:
                return createInitialState();
            case 1:
                return ErrorReport.create();
            case 9:
                return createFallbackState();
            case 12:
                return coolDownSeconds((LockoutState) os[0]);
            case 4:
                return (LockoutState) os[0] instanceof LockoutState.Cooldown;
            case 3: {
                LockoutState state = (LockoutState) os[0];
                return state instanceof LockoutState.Cooldown
                        ? ((LockoutState.Cooldown) state).coolDownTimeInSeconds()
                        : 0L;
            }
            case 5:
                return (LockoutState) os[0] instanceof LockoutState.Locked;
            case 15:
                return isLockedOut((LockoutState) os[0]);
            case 14:
                return isDisabled((LockoutState) os[0]);
            case 2:
                return AbstractFailure2.create();
            default:
                return super.invokeDispatch(code, os);
        }
    }

}
