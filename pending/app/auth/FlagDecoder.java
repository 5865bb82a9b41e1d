package app.auth;

public class FlagDecoder {
    public static Object testBit(int i, Object... objArr) {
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
        if (intValue < 0 || intValue > 511) {
            return null;
        }
        return AuthenticatorStatus.getInstance().withFlag1(isBitSet(intValue, 1)).withFlag2(isBitSet(intValue, 2)).withFlag3(isBitSet(intValue, 3)).withFlag4(isBitSet(intValue, 4)).withFlag5(isBitSet(intValue, 5)).withFlag6(isBitSet(intValue, 6)).withFlag7(isBitSet(intValue, 7)).withFlag8(isBitSet(intValue, 8)).withFlag9(isBitSet(intValue, 9)).build();
    }

    private static boolean isBitSet(int i, int i2) {
        return ((Boolean) testBit(20275, Integer.valueOf(i), Integer.valueOf(i2))).booleanValue();
    }

    public Object invoke(int i, Object... objArr) {
        return buildFlagSet(i, objArr);
    }

    public AuthenticatorStatus toFlagSet(int i) {
        return (AuthenticatorStatus) buildFlagSet(66609, Integer.valueOf(i));
    }
}
