/*
 * Abstract fluent builder that produces a KeyConfig. Each setter returns the builder, so calls can
 * chain in any order before build.
 */
package app.auth;

import java.net.URI;

import com.google.gson.annotations.SerializedName;

public abstract class CredentialsBuilder
{
    /**
     * The annotation records JSON key appID on this setter. setQuery and setContentType carry
     * callerID and keyID the same way, so those setters are tied to those key names.
     */
    @SerializedName("appID")
    public abstract CredentialsBuilder setPath(final String s);
    
    public abstract CredentialsBuilder setCached(final boolean b);
    
    public abstract CredentialsBuilder setPort(final int n);
    
    public abstract CredentialsBuilder setBody(final Category category);
    
    /**
     * Generic entry point that concrete builders route to their own dispatcher.
     */
    public abstract Object dispatch(final int n, final Object... array);
    
    public abstract CredentialsBuilder setUri(final URI uri);
    
    public abstract CredentialsBuilder setFollowRedirects(final boolean b);
    
    public abstract CredentialsBuilder setSecure(final boolean b);
    
    @SerializedName("callerID")
    public abstract CredentialsBuilder setQuery(final String s);
    
    @SerializedName("keyID")
    public abstract CredentialsBuilder setContentType(final String s);
    
    public abstract CredentialsBuilder setMethod(final String s);
    
    public abstract CredentialsBuilder setHost(final String s);
    
    public abstract KeyConfig build();
    
    public abstract CredentialsBuilder setEnabled(final boolean b);
    
    public abstract CredentialsBuilder setCookie(final String s);
}
