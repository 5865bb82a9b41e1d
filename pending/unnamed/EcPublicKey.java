package unnamed;

import java.security.PublicKey;

public interface EcPublicKey
    extends cm2, PublicKey
{

    /**
     * Point Q of this key, of the same pm2 type the curve classes create.
     */
    public abstract pm2 getQ();
}
