/*
 * Abstract builder whose two checked setters route through a private dispatch keyed by id modulo a
 * value derived from EntropySource.nextInt(). Op 1 casts args[0] and forwards it to withKey, and
 * op 6 forwards it to withHandle. Any other op returns null, so a checked setter can yield null
 * instead of a builder.
 */
package app.auth;

import unnamed.KeyEncoding;

public abstract class ChainBuilder
{
    private Object dispatch(int id, Object... args)
    {
        int op = id % (EntropySource.nextInt() ^ 0x512bda34);
        if( op != 1 )
        {
            if( op != 6 )
            {
                return null;
            }
            return withHandle( (KeyEncoding) args[0] );
        }
        return withKey( (AttestationStatement) args[0] );
    }

	public abstract ChainBuilder withKey(AttestationStatement credential);

	public abstract ChainBuilder withHandle(KeyEncoding handle);

	public abstract TlvRequest build();

    /**
     * Gives callers access to dispatch with any id and arguments.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public ChainBuilder withKeyChecked(AttestationStatement credential) {
        return (ChainBuilder) dispatch(115841, credential);
    }

	abstract public ChainBuilder withSource(AttestationInfo source);

    public ChainBuilder withHandleChecked(KeyEncoding handle) {
        return (ChainBuilder) dispatch(225894, handle);
    }
}
