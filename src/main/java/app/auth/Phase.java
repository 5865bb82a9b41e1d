package app.auth;

/** Where a credential validator stands: no attempt yet, attempts allowed, waiting out a delay, or no attempts left. */
public enum Phase {
    IDLE,
    ACTIVE,
    WAITING,
    ENDED
}
