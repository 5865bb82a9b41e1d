package app.auth;

/** The argument an authenticator request carries (a name/value pair, an environment, an empty list...). */
public interface Hook {
}
