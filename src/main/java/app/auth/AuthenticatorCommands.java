package app.auth;

/**
 * The authenticator side of one kind of ASM request (KeyedResponseMap, by the request's operation): builds the
 * authenticator command for the request and turns the authenticator's result into the ASM response.
 */
public interface AuthenticatorCommands {
    DerNode buildAuthenticatorCmd(AuthenticatorRequest request, String deviceId, String userId);

    AuthResponse generateResponse(AuthenticatorRequest request, String deviceId, AuthResult2 result);
}
