package unnamed;

import java.util.function.Consumer;

/**
 * The authentication that an out-of-band operation hands over: the account selector picks the
 * user, then it runs as an in-band authentication does.
 */
public interface AuthBuilder extends BuilderBase<AuthBuilder> {
    AuthBuilder accountSelector(AccountSelector accountSelector);

    AuthBuilder authenticatorSelector(AuthenticatorSelector authenticatorSelector);

    AuthBuilder pinUserVerifier(PinVerificationCallback pinUserVerifier);

    AuthBuilder passwordUserVerifier(PasswordUserVerifier passwordUserVerifier);

    AuthBuilder fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier);

    AuthBuilder biometricUserVerifier(BiometricUserVerifier biometricUserVerifier);

    AuthBuilder devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier);

    AuthBuilder onSuccess(Consumer<RegistrationPolicy> onSuccess);

    AuthBuilder onError(Consumer<ClientResponse> onError);
}
