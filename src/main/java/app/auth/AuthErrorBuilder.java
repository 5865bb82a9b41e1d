package app.auth;

public abstract class AuthErrorBuilder {
}
