package app.auth;

import unnamed.AuthAlert;

@FunctionalInterface
public interface CallbackBuilderFactory {
    AuthAlert.Builder createBuilder();
}
