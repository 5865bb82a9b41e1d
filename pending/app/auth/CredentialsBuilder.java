package app.auth;

import java.net.URI;

import com.google.gson.annotations.SerializedName;

public abstract class CredentialsBuilder
{
    @SerializedName("appID")
    public abstract CredentialsBuilder setAppId(final String s);
    
    public abstract CredentialsBuilder setStrict(final boolean b);
    
    public abstract CredentialsBuilder setPort(final int n);
    
    public abstract CredentialsBuilder setCategory(final Category category);
    
    public abstract Object dispatch(final int n, final Object... array);
    
    public abstract CredentialsBuilder setUri(final URI uri);
    
    public abstract CredentialsBuilder setVerbose(final boolean b);
    
    public abstract CredentialsBuilder setSecure(final boolean b);
    
    @SerializedName("callerID")
    public abstract CredentialsBuilder setCallerId(final String s);
    
    @SerializedName("keyID")
    public abstract CredentialsBuilder setKeyId(final String s);
    
    public abstract CredentialsBuilder setAlias(final String s);
    
    public abstract CredentialsBuilder setHost(final String s);
    
    public abstract KeyConfig build();
    
    public abstract CredentialsBuilder setEnabled(final boolean b);
    
    public abstract CredentialsBuilder setRegion(final String s);
}
