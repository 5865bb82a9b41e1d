/*
 * Fixed curve whose l() reports 239. The constructor sets its coefficients, and the curve builds
 * tl7 field elements, wl7 points and ul7 lookup tables from point coordinates.
 */
package unnamed;

import java.math.BigInteger;

public final class Ec239Curve
        extends ml2.a
{
    public final wl7 infinity;
    public final static wl2[] coordinateSystems = new wl2[]{new tl7(kl2.b)};

    public Ec239Curve()
    {
        super(239, 158, 0, 0);
        // One point with null coordinates is made per curve instance and handed out by m().
        infinity = new wl7(this, null, null);

        this.b = new tl7(BigInteger.valueOf(0));
        this.c = new tl7(BigInteger.valueOf(1));
        this.d = new BigInteger(1, bm3.c("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
        this.e = BigInteger.valueOf(4);
        f = 6;
    }

    @Override
    public final ml2 a()
    {
        return new Ec239Curve();
    }

    @Override
    public final xe7 b(pm2[] pms, int off)
    {
        // Each point takes 8 longs, with x limbs at pos and y limbs at pos + 4, so the point at i
        // = 2 sits at 16 and 20; only the first off entries of pms are read.
        final long[] vector = new long[8 * off];

        int pos = 0;
        for (int i = 0; i < off; i++)
        {
            pm2 pm = pms[i];
            xe7.J1(pos, ((tl7) (pm.b)).g, vector);
            xe7.J1(pos + 4, ((tl7) (pm.c)).g, vector);

            pos += 8;
        }

        return new ul7(this, off, vector);
    }

    @Override
    public final xe7 c()
    {
        return new nd9(7);
    }

    @Override
    public final pm2 e(wl2 x2, wl2 y2)
    {
        return new wl7(this, x2, y2);
    }

    @Override
    public final pm2 f(wl2 x2, wl2 y2, wl2[] z2)
    {
        return new wl7(this, x2, y2, z2);
    }

    @Override
    public final wl2 j(BigInteger bi)
    {
        return new tl7(bi);
    }

    @Override
    public final int l()
    {
        return 239;
    }

    @Override
    public final pm2 m()
    {
        return infinity;
    }

    @Override
    public final boolean s(int i)
    {
        // Only coordinate system 6 is accepted, the same value f is set to.
        return i == 6;
    }

    @Override
    public final boolean u()
    {
        return true;
    }
}
