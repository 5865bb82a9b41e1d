/*
 * FlagDecoder turns an integer bit mask into an AuthenticatorStatus by testing bits 1 through 9
 * and passing each result to one builder setter. Both the bit test and the builder run through
 * selector-checked dispatch methods.
 */
package app.auth;

public class FlagDecoder {
    public static Object testBit(int i, Object... objArr) {
        // Bits are numbered from 1, so bit n tests the mask 1 << (n - 1). For example, value 5
        // (binary 101) has bits 1 and 3 set.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 3) {
            return null;
        }
        return Boolean.valueOf((((Integer) objArr[0]).intValue() & (1 << (((Integer) objArr[1]).intValue() - 1))) >= 1);
    }

    private Object buildFlagSet(int i, Object... objArr) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        int intValue = ((Integer) objArr[0]).intValue();
        // Only nine flags exist, so any value outside 0 to 511 yields null instead of a status.
        if (intValue < 0 || intValue > 511) {
            return null;
        }
        // Bit 1 maps to compressed, and so on up to bit 9 for strict. With value 5, only
        // compressed and retry are set to true.
        return AuthenticatorStatus.getInstance().setCompressed(isBitSet(intValue, 1)).setTrace(isBitSet(intValue, 2)).setRetry(isBitSet(intValue, 3)).setLogging(isBitSet(intValue, 4)).setDebug(isBitSet(intValue, 5)).setAsync(isBitSet(intValue, 6)).setConfirmRequired(isBitSet(intValue, 7)).setVerified(isBitSet(intValue, 8)).setStrict(isBitSet(intValue, 9)).build();
    }

    private static boolean isBitSet(int i, int i2) {
        // Relies on selector 20275 landing on the bit-test case. Otherwise testBit returns null
        // and unboxing it throws.
        return ((Boolean) testBit(20275, Integer.valueOf(i), Integer.valueOf(i2))).booleanValue();
    }

    public Object invoke(int i, Object... objArr) {
        return buildFlagSet(i, objArr);
    }

    public AuthenticatorStatus toFlagSet(int i) {
        return (AuthenticatorStatus) buildFlagSet(66609, Integer.valueOf(i));
    }
}
