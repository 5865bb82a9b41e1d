package app.auth;

import unnamed.AttemptResult;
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
        return isBlocked((AttemptResult) result);
    }

    @Override
    public boolean isUnsupported(Object result) {
        return isRetryable((AttemptResult) result);
    }

    public AttemptStatus getFailureInfo() {

        return ResultFactory5.create();
    }


    public AttemptStatus getSuccessInfo() {

        return ProblemDetails.create();
    }


    public boolean isRetryable(AttemptResult result) {
        return result instanceof AttemptResult.Retry;
    }


    public boolean isBlocked(AttemptResult result) {
        return result instanceof AttemptResult.Blocked;
    }


    /** Returns the cool-down of a blocked result, otherwise 0. */
    public long getCoolDownSeconds(AttemptResult result) {
        return result instanceof AttemptResult.Blocked
                ? ((AttemptResult.Blocked) result).coolDownTimeInSeconds()
                : 0L;
    }

    @Override
    public long getRemainingLockout(Object result) {
        return getCoolDownSeconds((AttemptResult) result);
    }

    @Override
    public ContextualInterface getRecordDetails() {
        return getSuccessInfo();
    }

    @Override
    public ContextualInterface createLockedError() {
        return getFailureInfo();
    }
}
