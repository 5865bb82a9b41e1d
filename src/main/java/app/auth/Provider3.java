package app.auth;

/** A UAF response message that is sent to the server (registration or authentication response). */
public interface Provider3 {
}
