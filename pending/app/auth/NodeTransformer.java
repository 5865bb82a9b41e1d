package app.auth;

import unnamed.HandlerNode;
import unnamed.IdentityNode;
import unnamed.PinVerificationCallback;
import unnamed.PolicyNode;
import unnamed.SessionNode;

public abstract class NodeTransformer
{
    public abstract Object dispatch(final int p0, final Object... p1);
    
    public abstract NodeTransformer transformSession(final SessionNode p0);
    
    public abstract NodeTransformer transformPolicy(final PolicyNode p0);
    
    public abstract NodeTransformer transformIdentity(final IdentityNode p0);
    
    public abstract NodeTransformer transformHandler(final HandlerNode p0);
    
    public abstract NodeTransformer transformPinCallback(final PinVerificationCallback p0);
    
    public abstract ComponentFactory getContext();
}
