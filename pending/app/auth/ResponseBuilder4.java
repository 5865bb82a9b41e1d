/*
 * Abstract builder contract. It takes a RequestContext builder callback and RegistrationInput
 * options, yields an AuthContext, and exposes a numeric-command dispatch hook.
 */
package app.auth;

import unnamed.RegistrationInput;
import unnamed.RequestContext;

public abstract class ResponseBuilder4
{

    public abstract AuthContext getResult();
    public abstract ResponseBuilder4 setCallback(final RequestContext.Builder callback);

    public abstract ResponseBuilder4 setOptions(final RegistrationInput options);

    public abstract Object dispatch(int command, Object... args);
}
