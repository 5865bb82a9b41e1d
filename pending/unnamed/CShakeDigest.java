/*
 * Extends u77 with a prefix built once from a function name and a customization string. The prefix
 * is absorbed at construction and again after each reset, and zero-padded to a whole block before
 * message data. When both strings are null or empty, initialState stays null and every call
 * behaves as plain u77. Copies from a() and state taken over by b() carry initialState, so they
 * re-apply the prefix on reset too.
 */
package unnamed;

/**
 * cSHAKE digest that absorbs an encoded function name and customization string up front.
 */
public final class CShakeDigest
        extends u77
{

    /**
     * Source of zero padding, fed in chunks of at most 100 bytes.
     */
    public static final byte[] ZERO_BLOCK = new byte[100];

    public byte[] initialState;

    public CShakeDigest(CShakeDigest source)
    {
        super(source);
        this.initialState = iu.d(source.initialState);
    }

    public CShakeDigest(byte[] functionName, int bitLength, byte[] customization)
    {

        super(validatedBitLength(bitLength), pr1.ANY);

        // One non-empty string is enough to build the prefix; the absent one is encoded as
        // pe.b(0L).
        if ((functionName != null && functionName.length != 0) || (customization != null && customization.length != 0))
        {
            this.initialState = iu.i(pe.b(k / 8),
                    functionName != null && functionName.length != 0 ? iu.h(pe.b(functionName.length * 8L), functionName) : pe.b(0L),
                    customization != null && customization.length != 0 ? iu.h(pe.b(customization.length * 8L), customization) : pe.b(0L)
            );

            absorbCustomization();
        }
        else
        {
            this.initialState = null;
        }
    }

    // Runs the bit length check before the superclass constructor.
    private static int validatedBitLength(int bitLength)
    {
        u77.l(bitLength);
        return bitLength;
    }

    @Override
    public final x25 a()
    {
        return new CShakeDigest(this);
    }

    @Override
    public final void b(x25 source)
    {
        CShakeDigest shakeDigest = (CShakeDigest) source;

        h(shakeDigest);

        this.initialState = iu.d(shakeDigest.initialState);
    }

    @Override
    public final String getAlgorithmName()
    {
        return "CSHAKE" + p;
    }

    @Override
    public final int m(byte[] out, int outOff, int outLen)
    {
        if (initialState != null)
        {
            // g(0, 2) runs only while q is false, before k writes outLen * 8 bits at outOff.
            if (!q)
            {
                g(0, 2);
            }

            k(outOff, outLen * 8L, out);

            return outLen;
        }
        else
        {
            super.m(out, outOff, outLen);
            return outLen;
        }
    }

    public final void absorbCustomization()
    {
        int blockSizeInBytes = k / 8;

        f(this.initialState, 0, this.initialState.length);

        // With a 168-byte block and a 20-byte prefix, partial is 20 and available is 148, so one
        // 100-byte chunk and then 48 zeros are absorbed, ending on the block boundary; an exact
        // multiple needs no padding.
        int partial = initialState.length % blockSizeInBytes;
        if (partial != 0)
        {
            int available = blockSizeInBytes - partial;
            while (available > ZERO_BLOCK.length)
            {
                f(ZERO_BLOCK, 0, ZERO_BLOCK.length);
                available -= ZERO_BLOCK.length;
            }
            f(ZERO_BLOCK, 0, available);
        }
    }

    @Override
    public final void reset()
    {
        super.reset();

        if (initialState != null)
        {
            absorbCustomization();
        }
    }

}
