/*
 * Abstract fluent builder for an authentication callback. Each with* setter and onSuccess returns
 * a RequestBuilder24, so calls can be chained before build produces the AbstractAuthCallback.
 * invoke is a generic entry point keyed by an integer type.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;
import unnamed.AuthenticatorSelector;
import unnamed.AccountSelector;
import unnamed.RetryPolicy;

public abstract class RequestBuilder24 {


    public abstract RequestBuilder24 withRetryPolicy(RetryPolicy policy);

    public abstract RequestBuilder24 withBody(ComponentFactory body);

    public abstract RequestBuilder24 withAuth(EntrySource auth);

    public abstract RequestBuilder24 withHeaders(RequestHandler headers);

    public abstract RequestBuilder24 withInterceptor(AuthenticatorSelector interceptor);

    /**
     * The consumer receives a RegistrationPolicy when the request succeeds.
     */
    public abstract RequestBuilder24 onSuccess(
    Consumer<RegistrationPolicy> onSuccess);

    public abstract Object invoke(int type, Object... args);

    /**
     * Produces the callback from whatever the chained calls have set.
     */
    public abstract AbstractAuthCallback build();

    public abstract RequestBuilder24 withTimeout(UafSession timeout);

    public abstract RequestBuilder24 withCache(RegistrationOptions cachePolicy);

    public abstract RequestBuilder24 withLogger(AccountSelector logger);
}
