package app.auth;

/** A request to an authenticator, as the registration handler receives it. */
public interface ClientRequest {
}
