/*
 * Locates classes and methods by names computed at runtime, invokes them reflectively as static
 * methods, and returns their boolean or long results. Each reflective call unwraps
 * InvocationTargetException, so callers see the target's own exception. A big-endian byte reader,
 * a shared divisor setter and text helpers sit alongside.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BoundsChecker;
import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.ClassDecoder;

public class ReflectionHelper3 {
    /**
     * Loads a class named by up to five decoded code points, looks up its no-argument declared
     * method, and returns the result as a boolean; a null result fails on unboxing.
     */
    public static boolean checkEnvironment() throws java.lang.Throwable {
        short key1 = (short) (ConstantsC.nextInt() ^ 0xfffff14e);
        short key2 = (short) (ConstantsC.nextInt() ^ 0xffffdc1e);
        int[] decoded = new int[5];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            decoded[j] = CharDecoder.decode(key1, j, type.width(codePoint), key2, type);
            j++;
        }
        // The decoded code points name the target class
        Method method = ClassDecoder.load(0, j, decoded)
                .getDeclaredMethod(ByteDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x7c4a),
                        (short) (SeedGenerator.getIntValue() ^ 0x5c47)), (Class<?>[]) null);

        Object result;
        try {
            // Lets a private method be called; passing null as the receiver requires the method to
            // be static.
            method.setAccessible(true);
            result = method.invoke(null, (Object[]) null);
        } catch (InvocationTargetException exc) {
            // Rethrows the exception the target threw rather than the reflection wrapper.
            throw exc.getCause();
        }
        return (Boolean) result;
    }

    /**
     * Writes the static UiHelper.divisor, so every later reader of that field sees the new value.
     */
    public static void setLevel(final int perm) {
        UiHelper.divisor = perm;
    }

    public static boolean checkRuntime() throws java.lang.Throwable {
        short key = (short) (SeedGenerator.getIntValue() ^ 0xfa99ea70 ^ KeyStream.getIntValue());
        int[] decoded = new int[5];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            decoded[j] = type.encode(CharDecoderF.decode(key, key, key, j, type.width(codePoint)));
            j++;
        }
        Method method = ClassDecoder.load(0, j, decoded)
                .getDeclaredMethod(LabelDecoder.decode("",
                        (short) (KeyStream.getIntValue() ^ 0xffff9596)), (Class<?>[]) null);

        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, (Object[]) null);
        } catch (InvocationTargetException exc) {
            throw exc.getCause();
        }
        return (Boolean) result;
    }

    /**
     * Finds a static method taking one long by decoded class and method names, calls it with arg,
     * and returns the Long result unboxed.
     */
    public static long reflectLong(long arg) throws java.lang.Throwable {
        int classKey1 = ConstantsC.nextInt() ^ 0x1127fe88;
        int classKey2 = SeedGenerator.getIntValue() ^ 0x56649d0;
        Class<?> targetClass = Class.forName(ClassNameDecoder.decode("",
                (short) (classKey1 ^ SeedProvider.getValue()), (short) (classKey2 ^ SeedProvider.getValue())));
        Class<?>[] parameterTypes = {long.class};
        Object[] arguments = new Object[]{arg};
        int methodKey1 = ConstantsC.nextInt() ^ 0x1127954d;
        int methodKey2 = KeyStream.getIntValue() ^ 0x820aafb5;
        Method method = targetClass.getDeclaredMethod(MemberNameDecoder.decode("",
                (short) (methodKey1 ^ SeedSource.nextInt3()), (short) (methodKey2 ^ SeedSource.nextInt3())),
                parameterTypes);

        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException exc) {
            throw exc.getCause();
        }
        return (Long) result;
    }

    /**
     * Resolves the class by a decoded name and the method by up to eight code points computed
     * locally, then invokes it with the long argument.
     */
    public static long reflectLongByName(long arg) throws java.lang.Throwable {
        Class<?> targetClass = Class.forName(TypeNameDecoder.decode("",
                (short) (SeedProvider.getValue() ^ 0x74d3), (short) (SeedProvider.getValue() ^ 0x28ec)));
        Class<?>[] parameterTypes = {long.class};
        Object[] arguments = new Object[]{arg};
        int mask1 = RandomGenerator.seedInt() ^ 0xede17a3f;
        int mask2 = SeedSource.nextInt3() ^ 0x1b253d8f;
        short key1 = (short) (mask1 ^ RandomGenerator.seedInt());
        short key2 = (short) (mask2 ^ RandomGenerator.seedInt());
        int[] decoded = new int[8];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int width = type.width(codePoint);
            short[] keys = KeyTable.keys;
            // Evaluates as entry ^ ((j * key2) + 2 * key1), then adds the width; with entry 1, j 0
            // and key1 2, that is (1 ^ 4) + width, which is width + 5.
            decoded[j] = type.encode((keys[j % keys.length] ^ j * key2 + (key1 + key1)) + width);
            j++;
        }
        Method method = targetClass.getDeclaredMethod(new String(decoded, 0, j), parameterTypes);

        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException exc) {
            throw exc.getCause();
        }
        return (Long) result;
    }

    /**
     * Returns the input unchanged; the key is ignored.
     */
    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    /**
     * Maps each code point to width + ((j * key2) ^ key1); with key1 3 and key2 5, index 0 adds 3
     * and index 1 adds 6. The input's char count sizes the output array.
     */
    public static String decodeString(String encoded, short key1, short key2) {
        int[] decoded = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int j = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int width = type.width(codePoint);
            decoded[j] = type.encode(width + ((j * key2) ^ key1));
            ++j;
        }
        return new String(decoded, 0, j);
    }

    /**
     * Returns true when the class cannot be loaded or the method lookup or call fails, so only a
     * successful call can give false. A null result fails on unboxing inside the try and also
     * yields true.
     */
    public static boolean isHostPresent() {
        short key = (short) (EntropySource.nextInt2() ^ 0xfffff56f);
        int[] decoded = new int[16];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            // Each code point becomes width minus (key XOR index), for up to sixteen code points.
            decoded[j] = type.encode(type.width(codePoint) - (key ^ j));
            j++;
        }
        String className = new String(decoded, 0, j);
        Class<?> detector;
        try {
            detector = Class.forName(className);
        } catch (Exception e) {
            return true;
        }
        String methodName = MethodNameDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffff85));
        try {
            return (Boolean) detector.getDeclaredMethod(methodName, (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            // any failure falls back to the default result below
        }
        return true;
    }

    public static boolean isEnabled() {
        return ReflectionUtil.detectEnvironment();
    }

    /**
     * Packs length bytes from offset into an int, most significant first, masking each with 0xFF
     * so none sign-extends; bytes {0x01, 0xFF} give (1 << 8) | 255, which is 511. More than four
     * bytes shift the earlier ones out. If the range passes the array's end, BoundsChecker.fail
     * runs and 0 is returned when it returns.
     */
    public static int readBigEndianInt(byte[] bArr, int offset, int length) {
        if (offset + length <= bArr.length) {
            int result = 0;
            for (int i = 0; i < length; i++) {
                result = (result << 8) | (bArr[offset + i] & 0xFF);
            }
            return result;
        }
        BoundsChecker.fail();
        return 0;
    }

    /**
     * Returns text unchanged; key and step are ignored, as they are in decodeWith.
     */
    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeWith(String text, short key, short step) {
        return text;
    }
}
