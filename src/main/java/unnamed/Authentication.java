package unnamed;

import java.util.function.Consumer;

/**
 * The in-band authentication of a registered user: the SDK asks the server for a challenge, lets
 * the selector pick an authenticator, has the user verified and sends the signed assertion. On
 * success it hands over the authorization the server gave (a RegistrationPolicy).
 */
public interface Authentication extends BuilderBase<Authentication> {
    Authentication username(String username);

    Authentication authenticatorSelector(AuthenticatorSelector authenticatorSelector);

    Authentication pinUserVerifier(PinVerificationCallback pinUserVerifier);

    Authentication passwordUserVerifier(PasswordUserVerifier passwordUserVerifier);

    Authentication biometricUserVerifier(BiometricUserVerifier biometricUserVerifier);

    Authentication fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier);

    Authentication devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier);

    Authentication onSuccess(Consumer<RegistrationPolicy> onSuccess);

    Authentication onError(Consumer<AuthenticationResult> onError);
}
