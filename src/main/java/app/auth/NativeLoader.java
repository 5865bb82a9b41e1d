/*
 * Groups static helpers that share no state of their own and read runtime-derived values from
 * providers such as MaskProvider and OffsetProvider. Several helpers build text one character at a
 * time from a CharCursor, with CodePointType encoding each character using keys. That text then
 * serves as a class or method name for reflection. Failures are handled in two ways: the class
 * probe turns any exception into true, while the long-returning call rethrows the target method's
 * own exception.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.ClassDecoder;
import unnamed.MethodLookup;

public class NativeLoader {

    /**
     * When the key has the expected length, builds a value from the shared
     * defaults and stores its length.
     */
    public static void applyConfig(String key) {
        // Also skips a null key, so nothing is written unless the length matches
        // CounterHolder3.count.
        if (key != null && key.length() == CounterHolder3.count) {
            String secret = SharedDefaults.label + Defaults.DEFAULT_NAME;
            int bias$ = BitConstants.value() ^ 0x5662ec7;
            short rotate$ = (short) (0x3cf6 ^ RandomGenerator.seedInt());
            short xor$ = (short) (bias$ ^ RandomGenerator.seedInt());
            int[] demoSeeds$ = new int[7];
            CharCursor cc$ = new CharCursor("");
            int idx$ = 0;
            while (cc$.hasNext()) {
                int c$ = cc$.nextChar();
                CodePointType strategy$ = CodePointType.of(c$);
                int width$ = strategy$.width(c$);
                short[] keys$ = KeyTable.values;
                demoSeeds$[idx$] = strategy$.encode((keys$[idx$ % keys$.length] ^ idx$ * xor$ + (rotate$ + rotate$)) + width$);
                idx$++;
            }
            secret.concat(new String(demoSeeds$, 0, idx$));
            // ratio gets the length of SharedDefaults.label followed by Defaults.DEFAULT_NAME.
            Defaults10.ratio = secret.length();
        }
    }

    /**
     * Returns the array of byte values of the specified int
     * value.
     */
    public static byte[] intToBytes(int value) {
        // ByteBuffer is big-endian by default, so 0x01020304 yields {1, 2, 3, 4}, most significant
        // byte first.
        ByteBuffer buffer = ByteBuffer.allocate(Integer.BYTES);
        buffer.putInt(value);
        return buffer.array();
    }

    /**
     * Returns true if the class cannot be loaded or its check method cannot be
     * called; otherwise returns the result of that method.
     */
    public static boolean isClassMissing() {
        // Any failure in Class.forName, not only ClassNotFoundException, counts as missing.
        String className = ReflectUtil.decodeString("", (short) (MaskProvider.value() ^ 0xffffc173),
                (short) (MaskProvider.value() ^ 0xffff987c));
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            return true;
        }
        short num2 = (short) (OffsetProvider.value() ^ 0xffff931d);
        short num3 = (short) (OffsetProvider.value() ^ 0xffffade6);
        int[] buffer = new int[19];
        CharCursor charCursor$ = new CharCursor("");
        int index$ = 0;
        while (charCursor$.hasNext()) {
            int ch$ = charCursor$.nextChar();
            CodePointType strategy$ = CodePointType.of(ch$);
            buffer[index$] = CharDecoder.decode(num2, index$, strategy$.width(ch$), num3, strategy$);
            index$++;
        }
        // getDeclaredMethod with no parameter types finds only a no-argument method declared
        // directly on clazz, not an inherited one.
        final String methodName = new String(buffer, 0, index$);
        try {
            // invoke(null) needs a static method. A non-Boolean result throws ClassCastException
            // and a null result throws NullPointerException on unboxing; both happen inside the
            // try, so the method returns true.
            return (Boolean) clazz.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Decodes the given string with the given key.
     */
    public static String decodeText(String value, short number) {
        // A null value throws NullPointerException here. Only the first index$ slots become the
        // returned String.
        int[] buffer = new int[value.length()];
        CharCursor cc$ = new CharCursor(value);
        int index$ = 0;
        while (cc$.hasNext()) {
            int c$ = cc$.nextChar();
            CodePointType strategy$ = CodePointType.of(c$);
            buffer[index$] = CharDecoderD.decode(number, index$, strategy$.width(c$), strategy$);
            index$++;
        }
        return new String(buffer, 0, index$);
    }

    /**
     * Checks whether the given byte array contains a magic header.
     */
    public static boolean hasMagicHeader(byte[] bytes, int offset) {
        // Reads bytes offset to offset + 3, so the array must hold at least offset + 4 bytes. Each
        // byte widens with its sign before the int comparison, so a match needs the
        // provider-derived value to fall in -128..127.
        return bytes[offset] == (OffsetProvider.value() ^ 0x1127a7a0)
                && bytes[offset + 1] == (ShiftProvider.value() ^ 0xe4da977e)
                && bytes[offset + 2] == (RandomGenerator.seedInt() ^ 0xede1572d)
                && bytes[offset + 3] == -27;
    }

    /**
     * Returns the result of a method call.
     */
    public static long invokeLongMethod() throws Throwable {
        int num = MaskProvider.value() ^ 0xbfceb4aa;
        short num2 = (short) (ShiftProvider.value() ^ 0x3083);
        short num3 = (short) (num ^ ShiftProvider.value());
        int[] buffer = new int[5];
        CharCursor charCursor$ = new CharCursor("");
        int index$ = 0;
        while (charCursor$.hasNext()) {
            int ch$ = charCursor$.nextChar();
            CodePointType strategy$ = CodePointType.of(ch$);
            int width$ = strategy$.width(ch$);
            short[] keys$ = KeyTable.values;
            buffer[index$] = strategy$.encode((keys$[index$ % keys$.length] ^ index$ * num3 + (num2 + num2)) + width$);
            index$++;
        }
        // The first code array names the class that ClassDecoder loads. The second, built by
        // subtracting key$ ^ pos$ from each width, names the method that MethodLookup finds on
        // that class.
        final Class targetClass = ClassDecoder.load(0, index$, buffer);
        final short key$ = (short) (OffsetProvider.value() ^ 0xffffedbb);
        int[] methodNameChars = new int[7];
        CharCursor cursor1$ = new CharCursor("");
        int pos$ = 0;
        while (cursor1$.hasNext()) {
            int ch$ = cursor1$.nextChar();
            CodePointType strategy$ = CodePointType.of(ch$);
            methodNameChars[pos$] = strategy$.encode(strategy$.width(ch$) - (key$ ^ pos$));
            pos$++;
        }
        final Method method = MethodLookup.find(methodNameChars, 0, pos$, targetClass, null);

        final Object result;
        try {
            // setAccessible lets a non-public method run. invoke(null) needs it to be static and
            // to take no arguments.
            method.setAccessible(true);
            result = method.invoke(null);
        } catch (InvocationTargetException e) {
            // Rethrows the target method's own exception instead of the reflective wrapper, which
            // is why the method declares Throwable.
            throw e.getCause();
        }
        // A non-Long result throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        return (Long) result;
    }
}
