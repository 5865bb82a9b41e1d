package app.auth;

import unnamed.AttemptResult;
import unnamed.ContextualInterface;
import unnamed.StatusInfo;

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
    public boolean matchesBlocked(Object result) {
        return isBlocked((AttemptResult) result);
    }

    @Override
    public boolean matchesRetry(Object result) {
        return isRetryable((AttemptResult) result);
    }

    public StatusInfo getFailureInfo() {

        return ResultFactory5.create();
    }


    public StatusInfo getSuccessInfo() {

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
    public long coolDownOf(Object result) {
        return getCoolDownSeconds((AttemptResult) result);
    }

    @Override
    public ContextualInterface successStatus() {
        return getSuccessInfo();
    }

    @Override
    public ContextualInterface failureStatus() {
        return getFailureInfo();
    }
}
