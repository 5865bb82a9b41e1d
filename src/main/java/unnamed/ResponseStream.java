package unnamed;

/** The session provider given to an authentication (see SessionState). */
public interface ResponseStream extends SessionState {
}
