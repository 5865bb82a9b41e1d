package unnamed;

import java.util.function.Consumer;

/**
 * Fluent builder for the authentication setup.
 */
public interface AuthenticationBuilder extends BuilderBase<AuthenticationBuilder> {

    /**
     * Sets the callback that is run on success.
     */
    AuthenticationBuilder onSuccess(Runnable onSuccess);

    /**
     * Sets the callback that receives errors.
     */
    AuthenticationBuilder onError(Consumer<ClientResponse> onError);

    /**
     * Sets the device information.
     */
    AuthenticationBuilder deviceInformation(RequestContext deviceInformation);

    /**
     * Sets whether newly enrolled OS biometrics invalidate the keys.
     */
    AuthenticationBuilder invalidateOnNewOsBiometrics(boolean invalidateOnNewBiometrics);

    /**
     * Sets whether class 2 biometric sensors may be used.
     */
    AuthenticationBuilder allowClass2Sensors(boolean allowClass2Sensors);

    /**
     * Sets whether the StrongBox may be used.
     */
    AuthenticationBuilder allowStrongBox(boolean allowStrongBox);

    /**
     * Sets whether the device passcode may be used as a fallback.
     */
    AuthenticationBuilder allowDevicePasscodeAsFallback(boolean allowDeviceCredential);

    /**
     * Sets the enroller for the password.
     */
    AuthenticationBuilder passwordEnroller(PasswordEnroller passwordEnroller);

    /**
     * Sets the enroller for the PIN.
     */
    AuthenticationBuilder pinEnroller(PinEnroller pinEnroller);

    /**
     * Sets the selector that chooses the authenticator.
     */
    AuthenticationBuilder authenticatorSelector(AuthenticatorSelector authSelector);

    /**
     * Sets the fingerprint user verifier.
     */
    AuthenticationBuilder fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier);

    /**
     * Sets the biometric user verifier.
     */
    AuthenticationBuilder biometricUserVerifier(BiometricUserVerifier biometricUserVerifier);

    /**
     * Sets the device passcode user verifier.
     */
    AuthenticationBuilder devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier);
}
