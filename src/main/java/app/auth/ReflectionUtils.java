/*
 * Static helpers that look up classes and methods by names built at runtime and invoke them
 * reflectively. Other helpers test a byte tag, read the debugger state and turn masked strings
 * into plain ones. invokeBytesMethod and isUnavailable each build a method name from a code-point
 * loop. isUnavailable turns every failure into true. invokeBytesMethod instead rethrows the
 * invoked method's own exception.
 */
package app.auth;

import android.os.Debug;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoderE;

public class ReflectionUtils {
    /**
     * Loads a class by a name from decodeLiteral and finds a declared method taking one long. It
     * calls that method statically with seed and returns its byte[] result.
     */
    public static byte[] invokeBytesMethod(long seed) throws Throwable {
        Class<?> cls = Class.forName(decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xbfcea4de ^ RandomGenerator.seedInt())));
		Class<?>[] paramTypes = { long.class };
		Object[] params = { seed };
		short mask = (short) (SeedGenerator.getIntValue() ^ 0x18ef);
		short step = (short) (SeedGenerator.getIntValue() ^ 0xc06);
		int[] codePoints = new int[5];
		CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			codePoints[count] = codec.encode(codec.width(codePoint) - (count * step ^ mask));
			count++;
		}
		// The lookup asks for the exact parameter list (long), so an overload with other
		// parameters is not matched.
		Method method = cls.getDeclaredMethod(new String(codePoints, 0, count), paramTypes);
		try {
			// Allows a non-public method to be invoked.
			method.setAccessible(true);
			return (byte[]) method.invoke(null, params);
		} catch (InvocationTargetException e) {
			// Unwraps the reflective wrapper so callers see the invoked method's own exception.
			throw e.getCause();
		}
    }

    /**
     * Calls a no-argument static method on a class found by name and returns its boolean. Returns
     * true if the class cannot be loaded.
     */
    public static boolean isUnavailable() {
        Class<?> cls;
		try {
			cls = Class.forName(SystemUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x341c)));
		} catch (Exception e) {
			return true;
		}
		short mask = (short) (SeedMixer.hashSeed() ^ 0x3f6b);
		short step = (short) (SeedMixer.hashSeed() ^ 0x1b28);
		int[] codePoints = new int[19];
		CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			codePoints[count] = codec.encode((count * step ^ mask) + codec.width(codePoint));
			count++;
		}
		String methodName = new String(codePoints, 0, count);
		try {
			Method method = cls.getDeclaredMethod(methodName);
			// The cast unboxes the result. A null or non-Boolean result throws, is caught below,
			// and yields true.
			return (boolean) method.invoke(null);
		} catch (Exception e) {
			// fall back to the default result below
		}
		// Reached when the method lookup or the call fails.
		return true;
    }

    public static boolean isEnabled() {
        return ReflectionUtil.detectEnvironment();
    }

    public static void reportStatus(int value) {
        int count = Defaults6.count;
        // % binds before -, so the emitted number is ratio minus the last digit of Counter.count.
        // For example, ratio 15 and count 23 give 15 - 3 = 12. A negative count gives a negative
        // remainder and a larger result.
        SecurityUtils.emit((int) (Defaults10.ratio - Counter.count % 10));
    }

    public static boolean matchesTag(byte[] data, int offset) {
        // Reads data[offset] and data[offset + 3], so offset + 3 must be inside the array. The low
        // five bits of the first byte must be 0x10, and the masked fourth byte must equal a value
        // computed at runtime.
        return (data[offset + 3] & 0x9f) == (SeedGenerator.getIntValue() ^ 0x566760b) && (data[offset] & 0x1f) == 0x00000010;
    }

    public static String decodeLiteral(String encoded, short mask) {
        // The array is sized by char count, which is never less than the code-point count, so
        // surrogate pairs cannot overflow it.
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each output code point depends on the mask, its position and the input code point's
            // width.
            codePoints[count] = CharDecoderE.decode(mask, count, codec.width(codePoint), codec);
            count++;
        }
        return new String(codePoints, 0, count);
    }

    // A debugger probe of DebuggerGuard: a debugger is connected to this process.
    public static boolean isActive() {
        return Debug.isDebuggerConnected();
    }

    /**
     * Returns text unchanged; key is not read.
     */
    public static String decode(String text, short key) {
        return text;
    }

    /**
     * Returns text unchanged; key is not read.
     */
    public static String decodeString(String text, short key) {
        return text;
    }
}
