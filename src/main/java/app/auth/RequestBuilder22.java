package app.auth;

import unnamed.Content;

/**
 * Abstract builder: withListener and withName return a builder for chaining, getHandle yields a
 * UserAccount, and invoke takes a call id.
 */
public abstract class RequestBuilder22 {
    public abstract UserAccount getHandle();

    public abstract Object invoke(int i, Object... objArr);

    public abstract RequestBuilder22 withListener(Content operationListener);

    public abstract RequestBuilder22 withName(String str);
}
