/*
 * Abstract fluent builder for a RemoteConfig2. Each setter takes a URI, a RequestContext, a
 * RegistrationOptions or one of four boolean flags and returns a builder for chaining. Subclasses
 * also supply build and the integer-coded invoke entry.
 */
package app.auth;

import java.net.URI;

import unnamed.RequestContext;
import unnamed.RegistrationOptions;

public abstract class RequestBuilder46 {

    public abstract RequestBuilder46 withUri(URI uri);

    public abstract RequestBuilder46 withFlagA(boolean flag);

    public abstract RequestBuilder46 withAuth(RequestContext info);

    public abstract RequestBuilder46 withFlagB(boolean flag);

    public abstract RequestBuilder46 withFlagC(boolean flag);

    public abstract RequestBuilder46 withPolicy(RegistrationOptions policy);

    public abstract RequestBuilder46 withFlagD(boolean flag);

    public abstract RemoteConfig2 build();

    public abstract Object invoke(int a, Object... b);
}
