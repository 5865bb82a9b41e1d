package unnamed;

import java.math.BigInteger;

/** BigInteger helpers (Bouncy Castle's BigIntegers). */
public final class BigIntegers {
    private BigIntegers() {}

    /** The magnitude without a sign byte. */
    public static byte[] toUnsignedBytes(BigInteger value) {
        return org.bouncycastle.util.BigIntegers.asUnsignedByteArray(value);
    }
}
