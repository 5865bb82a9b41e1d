package unnamed;

/**
 * The error of an auth cloud registration (BiometricRegistration's onError), as ErrorMapper makes
 * it from the failure of a step: of the registration, of its out-of-band operation, or of the
 * payload decode.
 */
public interface AsmError extends AuthenticationResult {
}
