/*
 * Private Diffie-Hellman key that holds its exponent alongside the DHParameters, with equality
 * over both.
 */
package unnamed;

import org.bouncycastle.crypto.params.DHKeyParameters;
import org.bouncycastle.crypto.params.DHParameters;

import java.math.BigInteger;

public final class ExponentKey
        extends DHKeyParameters
{

    public final BigInteger exponent;

    public ExponentKey(BigInteger exponent, DHParameters key)
    {
        super(true, key);
        this.exponent = exponent;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Any other type, including null, is unequal; equal exponents still require super.equals
        // to accept the parameters.
        if (!(other instanceof ExponentKey))
        {
            return false;
        }
        else
        {
            final var o = (ExponentKey) other;
            if (!o.exponent.equals(exponent))
            {
                return false;
            }
            return super.equals(o);
        }
    }

    @Override
    public final int hashCode()
    {
        // Equal keys share exponent and parameters, so they reach the same modPow result and hash,
        // which keeps hashCode consistent with equals.
        DHParameters params = this.getParameters();
        // Hashes params.getG() raised to exponent mod params.getP(), which costs a modular exponentiation on
        // every call.
        return params.getG().modPow(exponent, params.getP()).hashCode() ^ params.hashCode();
    }

}
