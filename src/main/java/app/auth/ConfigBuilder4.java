/*
 * Abstract fluent builder for AppIdentity: each setter returns the builder so calls can chain
 * before build.
 */
package app.auth;

public abstract class ConfigBuilder4
{
    public abstract ConfigBuilder4 setName(final String string);
    
    public abstract AppIdentity build();
    
    public abstract ConfigBuilder4 setEndpoint(final String string);
    
    public abstract ConfigBuilder4 setRetryPolicy(final ChannelInfo gravityPolicy);
    
    public abstract Object dispatch(final int n, final Object... array);
    
    public abstract ConfigBuilder4 setToken(final String string);
}
