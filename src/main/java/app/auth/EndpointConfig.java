/*
 * Holds six string settings, each set once in the constructor and never changed. Each getter
 * passes its own key to select, which reduces the key against a runtime value and returns the
 * field named by the matching case. dispatch exposes the same lookup to callers that hold a raw
 * key.
 */
package app.auth;

@SuppressWarnings("unchecked")
public class EndpointConfig {
    public final String clientId;
    public final String clientSecret;
    public final String redirectUri;
    public final String authUri;
    public final String tokenUri;
    public final String scope;

    public EndpointConfig(final String clientId, final String clientSecret, final String redirectUri, final String authUri, final String tokenUri, final String scope) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUri = redirectUri;
        this.authUri = authUri;
        this.tokenUri = tokenUri;
        this.scope = scope;
    }

    private Object select(final int n, final Object... array) {
        // The remainder picks one of six fields. A remainder outside 1 to 6 returns null, so a
        // getter whose key misses its case returns null rather than failing.
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return this.clientId;
            case 6:
                return this.clientSecret;
            case 4:
                return this.redirectUri;
            case 1:
                return this.authUri;
            case 2:
                return this.tokenUri;
            case 5:
                return this.scope;
            default:
                return null;
        }
    }

    public String getClientId() {
        return (String) select(92675, new Object[0]);
    }

    public String getClientSecret() {
        return (String) select(110054, new Object[0]);
    }

    public String getRedirectUri() {
        return (String) select(275124, new Object[0]);
    }

    public String getAuthUri() {
        return (String) select(101361, new Object[0]);
    }

    public String getTokenUri() {
        return (String) select(5794, new Object[0]);
    }

    public String getScope() {
        return (String) select(34757, new Object[0]);
    }

    /**
     * A caller supplying a key gets null unless the reduced value is one of the listed cases.
     */
    public Object dispatch(final int n, final Object... array) {
        return this.select(n, array);
    }
}
