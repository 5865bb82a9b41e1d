package app.auth;

/** An error info that only carries the FIDO UAF exception that caused it (AuthenticatorFactory). */
public interface BridgeInterface extends ErrorInfo4 {
}
