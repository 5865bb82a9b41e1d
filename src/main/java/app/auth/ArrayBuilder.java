/*
 * Static helpers that rebuild class and method names from code points at run time, resolve them
 * with reflection and call them. fetchBytes calls a static (long, int) method and insists on a
 * non-null byte array. runStaticMethod calls a static method with no arguments. initialize returns
 * the Boolean from a looked-up method and falls back to true when the class or the call fails.
 * decodeString and computeTable stand alone: one rebuilds a string from code points, the other
 * builds per-sequence prefix tables.
 */
package app.auth;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.MethodLookup;

public class ArrayBuilder {
    public static byte[] fetchBytes(long longArg, int intArg) throws Throwable {
        int seed = RandomSource.nextInt() ^ 0x1127a9db;
        // If the decoded name does not resolve, Class.forName throws ClassNotFoundException, which
        // propagates to the caller.
        Class<?> cls = Class.forName(ClassNameDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x4c0f),
                (short) (seed ^ SeedGenerator.getIntValue())));
        Class[] parameterTypes = {long.class, int.class};
        Object[] arguments = {longArg, intArg};
        short key = (short) (ConstantPool.hashSeed() ^ 0xc88b6f06 ^ ConstantPool.hashSeed());
        int[] chars = new int[1];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int width = type.width(codePoint);
            short[] table = KeyTable.values;
            // Java precedence makes this table[i % table.length] ^ (key + i). The key table is
            // cycled by position, and the result is subtracted from the code point's width before
            // re-encoding.
            chars[i] = type.encode(width - (table[i % table.length] ^ key + i));
            i++;
        }
        // getDeclaredMethod only finds methods declared on cls itself with exactly the (long, int)
        // parameter list.
        Method method = cls.getDeclaredMethod(new String(chars, 0, i), parameterTypes);
        Object result;
        try {
            // setAccessible permits calling a non-public method, and the null receiver means the
            // target must be static.
            method.setAccessible(true);
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows the target method's own exception, so callers see the real
            // failure instead of the reflective wrapper.
            throw e.getCause();
        }
        byte[] bArr = (byte[]) result;
        // A null result becomes IOException, so every normal return is a non-null array.
        if (bArr == null) {
            throw new IOException();
        }
        return bArr;
    }

    public static void runStaticMethod() throws Throwable {
        Class<?> cls = Class.forName(BaseData.unseal("", (short) (ConstantProvider.nextInt2() ^ 0xffffddb3)));
        short key = (short) (RandomSource.nextInt() ^ 0xffff879f);
        int[] chars = new int[4];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            chars[i] = CharDecoderD.decode(key, i, type.width(codePoint), type);
            i++;
        }
        // MethodLookup receives the decoded code points with the range 0..i rather than a built
        // String.
        Method lookupMethod = MethodLookup.lookupMethod(chars, 0, i, cls, null);
        try {
            lookupMethod.setAccessible(true);
            // Method.invoke accepts a null argument array for a method with no parameters.
            lookupMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static boolean initialize() {
        short key = (short) (KeyStream.getIntValue() ^ 0xffff915c);
        short step = (short) (KeyStream.getIntValue() ^ 0xffff87ff);
        int[] chars = new int[16];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            chars[i] = type.encode((i * step ^ key) + type.width(codePoint));
            i++;
        }
        String className = new String(chars, 0, i);
        Class<?> cls;
        try {
            // Any failure to load the class makes initialize return true at once.
            cls = Class.forName(className);
        } catch (Exception unused) {
            return true;
        }
        String methodName = NameDecoder.decode("", (short) (ConstantProvider.nextInt2() ^ 0xffffd34d));
        try {
            // Unboxing a null result throws NullPointerException, and a non-Boolean result throws
            // ClassCastException; the catch turns both into true.
            return (Boolean) cls.getDeclaredMethod(methodName, null).invoke(null, null);
        } catch (Exception unused) {
        }
        return true;
    }

    public static String decodeString(String input, short key, short offset) {
        // Sizing by input.length() is always enough, because a string never holds more code points
        // than chars.
        int[] output = new int[input.length()];
        CharCursor cursor = new CharCursor(input);
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            output[i] = CharDecoder.decode(key, i, type.width(codePoint), offset, type);
            i++;
        }
        return new String(output, 0, i);
    }

    /**
     * For each sequence, builds the table in which entry i is the length of the longest proper
     * prefix that also ends at position i. Entry 0 is never written and stays 0. For bytes
     * {1,2,1,2,3} the loop yields {0,0,1,2,0}.
     */
    public static int[][] computeTable(ByteSequence[] sequences) {
        int[][] result = new int[sequences.length][];
        for (int k = 0; k < sequences.length; k++) {
            result[k] = new int[sequences[k].bytes.length];
            int length = 0;
            int i = 1;
            while (i < sequences[k].bytes.length) {
                byte a = sequences[k].bytes[i];
                byte b = sequences[k].bytes[length];
                if (a == b) {
                    length++;
                    length = (byte) length;
                } else if (length != 0) {
                    length = result[k][length - 1];
                    continue;
                } else {
                    length = 0;
                }
                result[k][i] = length;
                i++;
            }
        }
        return result;
    }

    /**
     * Delegates directly to ReflectionUtil.detectEnvironment.
     */
    public static boolean getBoolean() {
        return ReflectionUtil.detectEnvironment();
    }
}
