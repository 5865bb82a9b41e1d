/*
 * Abstract result type that extends Outcome and implements AuthResultApi and
 * ClientResponse.Result. Subclasses supply description, errorCode, sessionProvider and invoke.
 */
package app.auth;

import unnamed.ClientResponse;
import unnamed.CookieApi;
import unnamed.Config;
import unnamed.AuthResultApi;

public abstract class AbstractAuthResult extends Outcome implements
        AuthResultApi, ClientResponse.Result {

    public static AbstractResult instance() {
        // Dispatch builds a RequestBuilder21 only when the reduced opcode equals 5. Any other
        // remainder makes instance() return null.
        return (AbstractResult) AbstractAuthResult.dispatch(170869, new Object[0]);
    }

	public static Object dispatch(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 5: {
                return new RequestBuilder21();
            }
        }
        return null;
    }

    @Override
    public abstract String description();

    @Override
    public abstract Config errorCode();

    @Override
    public abstract CookieApi sessionProvider();

    @Override
    public abstract Object invoke(int n, Object ... objectArray);
}
