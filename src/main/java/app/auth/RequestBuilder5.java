/*
 * Abstract request builder whose subclasses set the method, key and body and then produce a
 * UafRequest. withCredentials and withUrl have default bodies that forward to withKey or
 * withMethod through a selector switch.
 */
package app.auth;

import unnamed.AuthenticatorStatus2;

public abstract class RequestBuilder5 {
    public abstract RequestBuilder5 withMethod(String sign);

    public abstract RequestBuilder5 withKey(KeyType keyType);

    public RequestBuilder5 withCredentials(KeyType credentials) {
        return (RequestBuilder5) dispatch(222996, credentials);
    }

    public abstract RequestBuilder5 withBody(AuthenticatorStatus2 body);

    public abstract UafRequest getRequestHeaders();

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public RequestBuilder5 withUrl(String url) {
        return (RequestBuilder5) dispatch(257750, url);
    }

    private Object dispatch(int selector, Object... args) {
        // A non-null KeyType can only pass the cast in case 4, so withCredentials ends in withKey
        // or null. In the same way, a non-null String url can only end in withMethod or null.
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
        case 4:
            return withKey((KeyType) args[0]);
        case 6:
            return withMethod((String) args[0]);
        default:
            return null;
        }
    }
}
