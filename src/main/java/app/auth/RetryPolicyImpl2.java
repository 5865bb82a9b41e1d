/*
 * Interprets ProtectionStatus results for AbstractCredentialManager. The Object-typed overrides
 * cast their argument and delegate to typed checks: isLocked is true for LastAttemptFailed,
 * isUnsupported is true for LockedOut, and getRemainingLockout gives a LastAttemptFailed cool-down
 * or 0. Record details come from ProblemDetails and the locked error from ResultFactory5.
 */
package app.auth;

import unnamed.ProtectionStatus;
import unnamed.ContextualInterface;
import unnamed.AttemptStatus;

public class RetryPolicyImpl2 extends AbstractCredentialManager {

    public RetryPolicyImpl2(CredentialValidator2 keySource,
                            SimpleTask timeLogic,
                            Argon2Hasher seedFactory,
                            ApiLevelBuilder pbkdf2Hasher,
                            Registrar randomnessSource,
                            ServerUrlResolver cryptoOps,
                            String defaultLabel) {
        // cryptoOps is passed second, ahead of timeLogic, so the order of the super arguments
        // differs from this constructor's parameter order.
        super(
                keySource,
                cryptoOps,
                timeLogic,
                seedFactory,
                pbkdf2Hasher,
                randomnessSource,
                defaultLabel);
    }

    @Override
    public boolean isLocked(Object result) {
        // A result that is not a ProtectionStatus makes the cast throw ClassCastException; null
        // passes the cast and gives false.
        return isBlocked((ProtectionStatus) result);
    }

    @Override
    public boolean isUnsupported(Object result) {
        return isRetryable((ProtectionStatus) result);
    }

    public AttemptStatus getFailureInfo() {

        return ResultFactory5.create();
    }


    public AttemptStatus getSuccessInfo() {

        return ProblemDetails.create();
    }


    public boolean isRetryable(ProtectionStatus result) {
        return result instanceof ProtectionStatus.LockedOut;
    }


    public boolean isBlocked(ProtectionStatus result) {
        return result instanceof ProtectionStatus.LastAttemptFailed;
    }


    /** Returns the cool-down of a blocked result, otherwise 0. */
    public long getCoolDownSeconds(ProtectionStatus result) {
        // A LastAttemptFailed result gives its coolDownTimeInSeconds(); a LockedOut result, any
        // other status or null gives 0L.
        return result instanceof ProtectionStatus.LastAttemptFailed
                ? ((ProtectionStatus.LastAttemptFailed) result).coolDownTimeInSeconds()
                : 0L;
    }

    @Override
    public long getRemainingLockout(Object result) {
        return getCoolDownSeconds((ProtectionStatus) result);
    }

    @Override
    public ContextualInterface getRecordDetails() {
        // Each call goes to ProblemDetails.create() through getSuccessInfo.
        return getSuccessInfo();
    }

    @Override
    public ContextualInterface createLockedError() {
        // Each call goes to ResultFactory5.create() through getFailureInfo.
        return getFailureInfo();
    }
}
