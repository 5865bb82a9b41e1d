package unnamed;

/**
 * What an authentication hands to a consumer of its outcome: the error of an in-band
 * authentication (AuthenticationFlow) or of an auth cloud registration (BiometricRegistration), and
 * the authentication that an out-of-band operation starts (UafProcessor, AuthFlow2). Its callers
 * use no member of it: they pass it on.
 */
public interface AuthenticationResult {
}
