package app.auth;

/** Base of the environment probe. */
public abstract class ProbeBase {
}
