package app.auth;

import java.util.function.Function;

import unnamed.AuthorizationEntry;

public final class ValueMapper implements Function<AuthorizationEntry, Long> {

    @Override
    public Long apply(final AuthorizationEntry authorizationList) {
        return AuthorizationList.getLongValue(authorizationList);
    }
}
