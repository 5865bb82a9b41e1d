package app.auth;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;

public class EnvironmentChecks {

    public static int readHeaderLength(final byte[] data, final int offset, final boolean flag) {
        byte b0 = data[offset];
        byte b1 = data[offset + 1];
        byte b2 = data[offset + 2];
        byte[] padded = new byte[4];
        padded[0] = b0;
        padded[1] = b1;
        padded[IndexKey.value() ^ 0xede15730] = b2;
        padded[DispatchKey.value() ^ 0x512bd167] = 0;
        long value = ByteDecoder.readLong(padded, 0, Endianness.DEFAULT, flag);
        return ((int) value >>> 5 & (MaskKey.value() ^ 0x1b229771)) * 4;
    }

    public static boolean verifyMarker(final String value) {
        final int seed = ModKey.value() ^ 0x7df510bf;
        final short keyA = (short) (ModKey.value() ^ 0xffffb713);
        final short keyB = (short) (seed ^ ModKey.value());
        int[] expected = new int[2];
        final CharCursor iterator = new CharCursor("");
        int count = 0;
        while (iterator.hasNext()) {
            int cur = iterator.nextChar();
            CodePointType type = CodePointType.of(cur);
            expected[count] = CharDecoder.decodeCharAlt(keyA, count, type.width(cur), keyB, type);
            count++;
        }
        final String s = new String(expected, 0, count);
        if (s.charAt(0) == '\u000B') {
            final char[] array = s.toCharArray();
            int checksum = 0;
            for (char ch : array) {
                checksum ^= ch;
            }
            return checksum == 0;
        }
        return false;
    }

    // Looks up a class and invokes a static boolean method on it; any failure counts as true.
    public static boolean probeEnvironment() {
        short keyA = (short) (SaltKey.value() ^ 0xffff9fda);
        short keyB = (short) (SaltKey.value() ^ 0xffff93df);
        int[] classChars = new int[16];
        CharCursor iter = new CharCursor("");
        int n = 0;
        while (iter.hasNext()) {
            int c = iter.nextChar();
            CodePointType type = CodePointType.of(c);
            classChars[n] = CharDecoderA.decode(keyA, n, type.width(c), keyB, type);
            n++;
        }
        final String className = new String(classChars, 0, n);
        Class<?> c2;
        try {
            c2 = Class.forName(className);
        } catch (final Exception ex2) {
            return true;
        }
        short keyC = (short) (IndexKey.value() ^ 0x496f);
        short keyD = (short) (IndexKey.value() ^ 0x2c92);
        int[] methodChars = new int[19];
        iter = new CharCursor("");
        int m = 0;
        while (iter.hasNext()) {
            int c3 = iter.nextChar();
            CodePointType type2 = CodePointType.of(c3);
            methodChars[m] = CharDecoder.decodeChar(keyC, m, type2.width(c3), keyD, type2);
            m++;
        }
        final String methodName = new String(methodChars, 0, m);
        try {
            final Method declaredMethod = c2.getDeclaredMethod(methodName);
            return (Boolean) declaredMethod.invoke(null);
        } catch (final Exception ex3) {
            return true;
        }
    }

    // Checks the ELF magic bytes at the start of the stream.
    public static boolean isElfFile(LittleEndianInputStream2 littleEndianInputStream2) throws IOException {
        int size = ConstantPool.apply() ^ 0xc88b366c;
        final byte[] array = new byte[size];
        return littleEndianInputStream2.read(array) == size && array[0] == Byte.MAX_VALUE && array[1] == 69 && array[2] == 76
                && array[IndexKey.value() ^ 0xede15731] == (IndexKey.value() ^ 0xede15774);
    }
}
