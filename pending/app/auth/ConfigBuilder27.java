package app.auth;

import unnamed.ConfigSource;
import unnamed.AuthenticatorPolicy;

public abstract class ConfigBuilder27 {

    public abstract ConfigBuilder27 withSource(ConfigSource source);

    public abstract ConfigBuilder27 withPolicy(AuthenticatorPolicy policy);

    public abstract AuthenticatorSession build();

    public abstract Object dispatch(int selector, Object... args);
}
