/*
 * Converts bytes to hexadecimal digit bytes and turns hex text back into bytes. encode looks up
 * each nibble in a digit table built once when the class loads. decode works through the text one
 * pair of characters at a time. For each character it looks up a digit converter by reflection,
 * then combines the two results into one byte.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexCodec {

    private static final byte[] hexDigits = KeySource.decodeString("", (short)(EntropySource.nextInt2() ^ 0x512bac40 ^ SeedMixer.hashSeed())).getBytes(StandardCharsets.UTF_8);

    public static byte[] encode(byte[] data) {
        // Two output bytes per input byte, so an empty array yields an empty result.
        byte[] res = new byte[data.length * 2];

        for (int i = 0; i < data.length; ++i) {
            int by = data[i] & 255;
            // The high nibble comes first: byte 0xAB uses table entries 10 and then 11.
            res[2 * i] = hexDigits[by >>> 4];
            res[2 * i + 1] = hexDigits[by & 15];
        }

        return res;
    }

    public static byte[] decode(String hex) throws Throwable {
        // With an odd-length string, the last character has no partner, so charAt(i + 1) throws
        // StringIndexOutOfBoundsException.
        byte[] res = new byte[hex.length() / 2];

        for (int i = 0; i < hex.length(); i += 2) {
            char hiChar = hex.charAt(i);
            Method hiMethod = Class.forName(ClassNameDecoderC.shiftChars("", (short)(MersenneTwister.nextInt() ^ 0xffffb74b), (short)(MersenneTwister.nextInt() ^ 0xffffebb1))).getDeclaredMethod(ChunkReader.decodeText("", (short)(SeedMixer.hashSeed() ^ 0x536c)), char.class);
            Object hiValue;
            try {
                hiMethod.setAccessible(true);
                hiValue = hiMethod.invoke(null, hiChar);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the converter's own exception.
                throw e.getCause();
            }
            int hi = (Integer) hiValue;
            char loChar = hex.charAt(i + 1);
            Method loMethod = Class.forName(ProbeUtil.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x5981))).getDeclaredMethod(ReflectionRunner.decode("", (short)(SeedSource.nextInt3() ^ 0x85b)), char.class);
            Object loValue;
            try {
                loMethod.setAccessible(true);
                loValue = loMethod.invoke(null, loChar);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int lo = (Integer) loValue;
            // Combines the digits as hi * 16 + lo, so 1 and 15 give 31; the cast keeps the low
            // eight bits.
            res[i / 2] = (byte) (hi * 16 + lo);
        }

        return res;
    }

    private static int hexDigitValue(char ch) {
        // The subtractions map '9' to 9, 'A' to 10 and 'f' to 15 within each matched character
        // range.
        if ((MersenneTwister.nextInt() ^ 0x1127a794) <= ch && ch <= '9') {
            return ch - 48;
        } else if ('A' <= ch && ch <= (SeedMixer.hashSeed() ^ 0xc88b362e)) {
            return ch - 55;
        } else {
            return (SeedSource.nextInt3() ^ 0x1b2568ef) <= ch && ch <= 'f' ? ch - 87 : RandomGenerator.seedInt() ^ 0x121ea8cd;
        }
    }
}
