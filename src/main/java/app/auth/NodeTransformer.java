/*
 * Abstract builder contract: each with method takes one kind of user verifier or PIN callback and
 * returns a NodeTransformer so further calls can chain, and build produces the ComponentFactory.
 * dispatch is a selector-based entry point that subclasses must supply.
 */
package app.auth;

import unnamed.BiometricUserVerifier;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.FingerprintUserVerifier;
import unnamed.PasswordUserVerifier;
import unnamed.PinVerificationCallback;

public abstract class NodeTransformer
{
    public abstract Object dispatch(final int p0, final Object... p1);
    
    public abstract NodeTransformer withPasswordVerifier(final PasswordUserVerifier p0);
    
    public abstract NodeTransformer withReporter(final BiometricUserVerifier p0);
    
    public abstract NodeTransformer withCache(final DevicePasscodeUserVerifier p0);
    
    public abstract NodeTransformer withProvider(final FingerprintUserVerifier p0);
    
    public abstract NodeTransformer withPinVerifier(final PinVerificationCallback p0);
    
    public abstract ComponentFactory build();
}
