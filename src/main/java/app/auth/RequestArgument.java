package app.auth;

/** The argument of an authenticator request, as the command processors read it (an account, a transaction environment...). */
public interface RequestArgument extends Hook {
}
