package app.auth;

import unnamed.CreationRequest;
import unnamed.CredentialsRequest;
import unnamed.InstanceProvider;
import unnamed.KeyOptions;
import unnamed.PayloadMetadata;
import unnamed.PayloadOptions;
import unnamed.ProtectionStatus;
import unnamed.StatusMetadata;
import unnamed.VerificationRequest;

public class ProtectionRequestFactory
     extends BiometricBridge<ProtectionStatus> {

    private final RetryPolicyImpl2 protectionService;
    private final TimeoutProvider mapper;
    private final Registrar config;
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


    private RetryingCommand<PasswordVerifyRequest, AuthenticatorState2> buildRequest(String attemptId, VerificationRequest publicKeyCredentialRequestOptions, AuthenticatorState2 protection) {
        return (RetryingCommand) dispatchRequest(89795, attemptId, publicKeyCredentialRequestOptions, protection);
    }

    public static RetryingCommand buildWithBody(ProtectionRequestFactory u, String attemptId, CreationRequest publicKeyCredentialCreationOptions, PayloadMetadata credentialsMetadata) {
        return (RetryingCommand) dispatchStatic(5804, u, attemptId, publicKeyCredentialCreationOptions, credentialsMetadata);
    }

    public static RetryPolicyImpl2 getProtectionService(ProtectionRequestFactory u) {
        return (RetryPolicyImpl2) dispatchStatic(127434, u);
    }

    public static RetryingCommand buildWithHeaders(
            ProtectionRequestFactory u,
            final String attemptId,
            CredentialsRequest credentialsRequest,
            StatusMetadata credentialsMetadata) {
        return (RetryingCommand) dispatchStatic(225899, u, attemptId, credentialsRequest, credentialsMetadata);
    }

    private static c46Holder buildWithPayloadPlaceholder() { return null; }

}
