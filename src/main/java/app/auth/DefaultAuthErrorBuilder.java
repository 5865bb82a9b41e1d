package app.auth;

final class DefaultAuthErrorBuilder extends AuthErrorBuilder {
}
