/*
 * Builds and runs password commands for a user (verification, enrolment and change) on top of
 * BiometricBridge for ProtectionStatus. Every entry point passes an id and its arguments to
 * dispatchRequest or dispatchStatic, which pick a branch from the id modulo a value taken from
 * EntropySource. Unmatched instance keys go to super.invoke, and unmatched static ones return
 * null. The verification and change branches fetch the user's protection status from
 * protectionService and check it with verifyProtectionStatus before building a RetryingCommand.
 * Those branches and the enrolment branch then return the result of its authenticate call, while
 * one branch returns a verification command without running it. Checked exceptions from
 * dispatchChecked leave through ThrowUtils.sneakyThrow.
 */
package app.auth;

import unnamed.BatchRequest;
import unnamed.AuthenticatorStatus;
import unnamed.InstanceProvider;
import unnamed.PasswordChanger;
import unnamed.PasswordEnroller;
import unnamed.ProtectionStatus;
import unnamed.PasswordRequest;
import unnamed.PasswordUserVerifier;
import unnamed.Payload;
import unnamed.RecoverableError;
import unnamed.UpdateRequest;

public class ProtectionRequestFactory
     extends BiometricBridge<ProtectionStatus> {

    /**
     * Supplies per-user protection status and is also handed to the superclass constructor.
     */
    private final RetryPolicyImpl2 protectionService;
    private final TimeoutProvider mapper;
    private final Registrar config;
    /**
     * The executor and config are passed into every command this factory builds.
     */
    private final Dispatcher executor;


    public ProtectionRequestFactory(TokenInfo tokenInfo,
                                    RetryPolicyImpl2 protectionService,
                                    TimeoutProvider mapper,
                                    InstanceProvider<KeySource> credentialSource,
                                    Registrar config,
                                    Dispatcher executor) {
        super(credentialSource, protectionService, tokenInfo);
        this.protectionService = protectionService;
        this.mapper = mapper;
        this.config = config;
        this.executor = executor;
    }


    private RetryingCommand<PasswordVerifyRequest, AuthenticatorState2> buildRequest(String attemptId, PasswordUserVerifier publicKeyCredentialRequestOptions, AuthenticatorState2 protection) {
        return (RetryingCommand) dispatchRequest(89795, attemptId, publicKeyCredentialRequestOptions, protection);
    }

    public static RetryingCommand buildWithBody(ProtectionRequestFactory u, String attemptId, PasswordEnroller publicKeyCredentialCreationOptions, PasswordRequest credentialsMetadata) {
        return (RetryingCommand) dispatchStatic(5804, u, attemptId, publicKeyCredentialCreationOptions, credentialsMetadata);
    }

    public static RetryPolicyImpl2 getProtectionService(ProtectionRequestFactory u) {
        return (RetryPolicyImpl2) dispatchStatic(127434, u);
    }

    public static RetryingCommand buildWithHeaders(
            ProtectionRequestFactory u,
            final String attemptId,
            PasswordChanger credentialsRequest,
            AuthenticatorStatus credentialsMetadata) {
        return (RetryingCommand) dispatchStatic(225899, u, attemptId, credentialsRequest, credentialsMetadata);
    }

    /**
     * Always returns null.
     */
    private static Placeholder buildWithPayloadPlaceholder() { return null; }


    @Override
    public AttestationInfo enroll(String username, byte[] challenge, ComponentFactory factory, SignedPayload payload)
            throws ReportException {
        return (AttestationInfo) dispatchRequest(257636, username, challenge, factory, payload);
    }

    public AttestationInfo requestWithBody(String username, BatchRequest enroller) throws ReportException {
        return (AttestationInfo) dispatchRequest(72402, username, enroller);
    }

    public AttestationInfo requestWithHeaders(String username, UpdateRequest changer) throws ReportException {
        return (AttestationInfo) dispatchRequest(243265, username, changer);
    }

    public static TimeoutProvider getSettings(ProtectionRequestFactory u) {
        return (TimeoutProvider) dispatchStatic(20281, u);
    }

    /** The context of a password enrolment: the user and the error of the last try, if any. */
    public static PasswordRequest createPayload(String username, Payload lastError) {
        return (PasswordRequest) dispatchStatic(141919, username, lastError);
    }

    /** The context of a password change: the user, the protection status and the error of the last try, if any. */
    public static AuthenticatorStatus buildWithStatus(String username, ProtectionStatus status, RecoverableError lastError) {
        return (AuthenticatorStatus) dispatchStatic(124542, username, status, lastError);
    }

    public static RetryingCommand buildStatusRequest(ProtectionRequestFactory u, String attemptId,
                                                     PasswordUserVerifier verifier, AuthenticatorState2 state) {
        return (RetryingCommand) dispatchStatic(188253, u, attemptId, verifier, state);
    }

    /**
     * Any Throwable, including ReportException, goes to ThrowUtils.sneakyThrow; the null return
     * applies only if that call returns normally.
     */
    private Object dispatchRequest(int id, Object... args) {
        try {
            return dispatchChecked(id, args);
        } catch (Throwable thrown) {
            ThrowUtils.sneakyThrow(thrown);
            return null;
        }
    }

    private Object dispatchChecked(int id, Object... args) throws ReportException {
        // The reduced key, not the original id, selects the case and is also what reaches
        // super.invoke.
        int key = id % (EntropySource.nextInt2() ^ 0x512bda34);
        RetryingCommand<?, ?> task;
        switch (key) {
            case 2788: {
                String username = (String) args[0];
                ComponentFactory factory = (ComponentFactory) args[2];
                // Verification: the status is fetched and checked first, then becomes the options
                // of a new AuthenticatorState2 whose callback comes from getSettings, and the
                // command is built from factory.getCache().
                ProtectionStatus status = (ProtectionStatus) protectionService.getProtectionStatus(username);
                verifyProtectionStatus(status);
                AuthenticatorState2 state = AuthenticatorState2.create()
                        .withCallback(getSettings())
                        .withOptions(status)
                        .getState();
                task = buildRequest(username, factory.getCache(), state);
                break;
            }
            // Enrolment: no status is fetched; the context has the username and a null last error.
            case 2: {
                String username = (String) args[0];
                task = buildWithBody(this, username, (PasswordEnroller) args[1], createPayload(username, null));
                break;
            }
            // Change: the status must pass verifyProtectionStatus before it goes into the change
            // context with a null last error.
            case 1: {
                String username = (String) args[0];
                ProtectionStatus status = (ProtectionStatus) protectionService.getProtectionStatus(username);
                verifyProtectionStatus(status);
                task = buildWithHeaders(this, username, (PasswordChanger) args[1], buildWithStatus(username, status, null));
                break;
            }
            // Returns the PasswordVerificationCommand itself without calling authenticate, unlike
            // the branches above.
            case 19:
                return new PasswordVerificationCommand(this, (String) args[0], new PasswordVerifyRequest(),
                        (AuthenticatorState2) args[2], executor, config, (PasswordUserVerifier) args[1]);
            default:
                return super.invoke(key, args);
        }
        return task.authenticate();
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatchRequest(id, args);
    }

    /**
     * Each case reads a fixed argument layout: the factory comes first where one is needed, while
     * the two context cases take the username first.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 9:
                return ((ProtectionRequestFactory) args[0]).mapper;
            case 10:
                return ((ProtectionRequestFactory) args[0]).protectionService;
            case 11: {
                ProtectionRequestFactory u = (ProtectionRequestFactory) args[0];
                return new PasswordChangeCommand(u, (String) args[1], new PasswordEntry(), (AuthenticatorStatus) args[3],
                        u.executor, u.config, (PasswordChanger) args[2]);
            }
            case 12: {
                ProtectionRequestFactory u = (ProtectionRequestFactory) args[0];
                return new EnrollmentTask(u, (String) args[1], new PasswordPrompt(), (PasswordRequest) args[3],
                        u.executor, u.config, (PasswordEnroller) args[2]);
            }
            case 13:
                return ((ProtectionRequestFactory) args[0]).buildRequest((String) args[1],
                        (PasswordUserVerifier) args[2], (AuthenticatorState2) args[3]);
            case 14:
                // The arguments are reordered for the constructor: username, then the error from
                // args[2], then the status from args[1].
                return new CredentialStatus((String) args[0], (RecoverableError) args[2], (ProtectionStatus) args[1]);
            case 15:
                return new PasswordEnrollContext((String) args[0], (Payload) args[1]);
            default:
                return null;
        }
    }
}
