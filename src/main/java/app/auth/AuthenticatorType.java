package app.auth;

/**
 * The kind of an authenticator as a mismatch report names it, from its authenticator index: the
 * user verification method of the operating system's authenticators, otherwise the authenticator
 * ID (the four hexadecimal digits of its AAID).
 */
final class AuthenticatorType {
    final String label;

    private AuthenticatorType(String label) {
        this.label = label;
    }

    static AuthenticatorType fromCode(int code) {
        for (AuthenticatorConstants constant : AuthenticatorConstants.values()) {
            if (constant.value == code) {
                return new AuthenticatorType(constant.name());
            }
        }
        return new AuthenticatorType(String.format("%04X", code));
    }
}
