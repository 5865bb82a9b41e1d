package app.auth;

/** A credential that an authenticator command may use (the allowed credentials of a response). */
public interface CredentialDescriptor {
}
