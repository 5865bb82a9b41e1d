/*
 * Abstract configuration exposing a URI, registration options, a request context and four boolean
 * flags. getDefault returns a new RequestBuilder16 from dispatch, cast to RequestBuilder46.
 */
package app.auth;

import java.net.URI;

import unnamed.RegistrationOptions;
import unnamed.RequestContext;

public abstract class RemoteConfig2 {

    public abstract URI getUri();

    public abstract RegistrationOptions getConfig();

    public abstract RequestContext getPolicy();

    public abstract boolean isVerbose();

    public abstract boolean isSecure();

    public abstract boolean isCached();

    public abstract boolean isEnabled();

    public abstract Object invoke(int _fnId, Object... _args);

    public static RequestBuilder46 getDefault() {
        return (RequestBuilder46) dispatch(194041);
    }

    // Selects the member by id modulo a runtime key.
    public static Object dispatch(int _fnId, Object... _args) {
        switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 9: {
                return new RequestBuilder16();
            }
        }
        // For any other remainder, getDefault returns null instead of a builder.
        return null;
    }

}
