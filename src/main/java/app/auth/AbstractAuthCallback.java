/*
 * Abstract callback with nine abstract accessors, from getPrompt through the onSuccess consumer,
 * plus an abstract invoke for subclasses. The static factory calls dispatch, which reduces the
 * opcode modulo a key derived at runtime. Dispatch builds a new PipelineBuilder only when the
 * remainder is 13 and returns null for any other remainder.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.AccountSelector;
import unnamed.AuthenticatorSelector;
import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;
import unnamed.RetryPolicy;

public abstract class AbstractAuthCallback {

	public abstract RegistrationOptions getPrompt();

    public abstract RetryPolicy getAuthenticator();

    public abstract AuthenticatorSelector getCryptoObject();

    public abstract AccountSelector getResult();

    public abstract UafSession getFailureReason();

    public abstract EntrySource getSettings();

    public abstract ComponentFactory getKeyInfo();

    public abstract RequestHandler getSession();

    public abstract Consumer<RegistrationPolicy> onSuccess();

    public static RequestBuilder24 factory() {
        // A null from an unmatched remainder passes this cast as null, so the caller then receives
        // null.
        return (RequestBuilder24) dispatch(173773, new Object[0]);
    }

	public static Object dispatch(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 13: {
                return new PipelineBuilder();
            }
        }
        return null;
    }

    public abstract Object invoke(int n, Object ... objectArray);
}
