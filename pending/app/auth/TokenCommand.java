package app.auth;

import unnamed.KeyEncoding;

/**
 * The fields of an authenticator's sign command: the authenticator index and up to seven encoded values
 * (the first two required), built with {@link #tokenOptions()}.
 */
public abstract class TokenCommand {

    public abstract int getVersion();

    public abstract KeyEncoding getPrimary();

    public abstract KeyEncoding getSecondary();

    public abstract KeyEncoding getTertiary();

    public abstract KeyEncoding getQuaternary();

    public abstract KeyEncoding getQuinary();

    public abstract KeyEncoding getSenary();

    public abstract KeyEncoding getSeptenary();

    public static ExprBuilder tokenOptions() {
        return new RequestBuilder48();
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
