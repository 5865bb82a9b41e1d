/*
 * Base request builder whose session and resolver creation are left to subclasses. withTag, build
 * and derive each pass an integer code to the private handle. handle reduces the code modulo a
 * value derived from DispatchSeed and, by the resulting case, calls derive, createResolver or
 * createSession. Any other case yields null.
 */
package app.auth;

public abstract class AbstractResolver
implements RequestBuilder51 {
    @Override
    public RequestBuilder51 withTag(String string) {
        return (RequestBuilder51)this.handle(141793, string);
    }

    @Override
    public HttpResponse build() {
        return (HttpResponse)this.handle(162084, new Object[0]);
    }

    public AbstractResolver derive(String string) {
        return (AbstractResolver)this.handle(237479, string);
    }

    public abstract BodyProvider createSession();

    public abstract AbstractResolver createResolver(String tag);

    /**
     * The String cases cast the first argument, so a non-String there throws ClassCastException. A
     * null result passes through the callers' casts unchanged.
     */
    private Object handle(int n, Object ... objectArray) {
        switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
            case 2785: {
                return this.derive((String)objectArray[0]);
            }
            case 7: {
                return this.createResolver((String)objectArray[0]);
            }
            case 2804: {
                return this.createSession();
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
