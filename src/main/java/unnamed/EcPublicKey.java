package unnamed;

import org.bouncycastle.jce.interfaces.ECKey;
import org.bouncycastle.math.ec.ECPoint;

import java.security.PublicKey;

public interface EcPublicKey
    extends ECKey, PublicKey
{

    /**
     * Point Q of this key, of the same ECPoint type the curve classes create.
     */
    public abstract ECPoint getQ();
}
