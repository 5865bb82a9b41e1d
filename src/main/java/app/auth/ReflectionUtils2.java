/*
 * Static helpers: byte readers for length prefixes and little-endian integers, a string decoder
 * over a key table, native library loading, storage of an edit field, and reflective calls to
 * static no-argument methods whose class and method names are rebuilt from encoded code points.
 * The reflective helpers unwrap InvocationTargetException, so callers see the invoked method's own
 * exception. isRuntimeSupported falls back to true whenever its lookup or call fails.
 */
package app.auth;

import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.IndexDecoder;
import unnamed.MethodLookup;
import unnamed.ReadFailure;
import unnamed.StepDecoder;

public class ReflectionUtils2
{

    /**
     * Copies four bytes starting at index into a scratch buffer, keeping only the low two bits of
     * the fourth. It reads them as a long through ByteDecoder, sign-extends via TagCodec and
     * multiplies by four through the shift; for example, an extended value of -3 becomes -12.
     * index + 3 must lie within data, and the seed-derived scratch size must be at least four.
     */
    public static int readLengthPrefix(final byte[] data, final int index, final boolean flag)
    {
        final byte fourth = (byte)(data[index + 3] & 0b11);
        final byte third = data[index + 2];
        final byte second = data[index + 1];
        final byte first = data[index];
        final int size = 0xede15736 ^ MessageSeed.get();
        final byte[] buffer = new byte[size];
        buffer[0] = first;
        buffer[1] = second;
        buffer[2] = third;
        buffer[3] = fourth;
        final int offset = 0;
        final long raw = ByteDecoder.readLong(buffer, offset, ByteOrderKind.DEFAULT, flag);
        final int extended = TagCodec.signExtendByte((int)raw);

        return extended << 2;
    }

    /**
     * Runs TaskRunner4's pending tasks first, then initializes the app context; any Throwable from
     * either reaches the caller.
     */
    public static void runChecks() throws Throwable
    {
        TaskRunner4.runPending();
        AppBootstrap.initAppContext();
    }

    /**
     * Returns false whatever the seed.
     */
    public static boolean isEnabled(final int seed)
    {
        return false;
    }

    /**
     * Code point i becomes encode((table[i mod table length] XOR (2*idx + i)) + width). For
     * example, with idx 3 the code point at i = 2 uses table[2] ^ 8. Sizing runes by text.length()
     * is enough, since a string never has more code points than chars.
     */
    public static String decodeString(final String text, final short idx)
    {
        final int[] runes = new int[text.length()];
        int idx2 = 0;

        final CharCursor it = new CharCursor(text);

        while (it.hasNext())
        {
            final int c = it.nextChar();
            final CodePointType sc = CodePointType.of(c);
            final int len = sc.width(c);

            final int gen = idx + idx + idx2;

            final short[] table = KeyTable.table;

            final int k = table[idx2 % table.length] ^ gen;
            runes[idx2] = sc.encode(k + len);
            idx2++;
        }
        return new String(runes, 0, idx2);
    }

    /**
     * Returns text unchanged; key and step are not used.
     */
    public static String decodeString(final String text, final short key, final short step)
    {
        return text;
    }

    /**
     * Runtime.loadLibrary throws UnsatisfiedLinkError when the named library cannot be found or
     * loaded.
     */
    public static void loadNativeLibrary(final String name)
    {
        final Runtime runtime = Runtime.getRuntime();

		runtime.loadLibrary(name);
    }

    /**
     * Stores the field in the static InputHolder.editField, replacing any earlier one and keeping
     * it referenced.
     */
    public static void setEditText(final EditText editField1)
    {
		InputHolder.editField = editField1;
    }

    public static boolean checkDeclaredMethod() throws Throwable
    {
        String name = LabelSupport.decode("" , (short)(MessageSeed.get() ^ 0x121ee697 ^ ValueSeed.get()),
                (short)(ValueSeed.get() ^ 0xffffef7c));
        final Class<?> clazz = Class.forName(name);
        final int part1 = FormatSeed.get() ^ 0x56649b9;
        final int part2 = StatusSeed.get() ^ 0x1127e972;
        // If FormatSeed.get() returns the same value each call, that seed cancels out, so the
        // first key reduces to its constant and the second to StatusSeed XOR both constants.
        name = StringTools.decode("" , (short)(part1 ^ FormatSeed.get()), (short)(part2 ^ FormatSeed.get()));

        // The method must be declared directly on clazz and take no arguments; invoke(null) then
        // calls it statically, and its Boolean result is unboxed on return.
        final Method method = clazz.getDeclaredMethod(name);

        try
        {
            method.setAccessible(true);
            final Object result = method.invoke(null);
            return (Boolean)result;
        }

        catch (final InvocationTargetException e)
        {
            // Rethrowing the cause hands callers the invoked method's own exception rather than
            // the reflection wrapper.
            throw e.getCause();
        }
    }

    public static boolean checkClassMethod() throws Throwable
    {
        final String clazzName = StringSupport.decode("" , (short)(HeaderSeed.get() ^ 0x40314d5b ^ StatusSeed.get()));
        final Class<?> clazz = Class.forName(clazzName);
        final short key = (short)(ValueSeed.get() ^ 0xffffd132);
        final int[] chars = new int[1];
        final CharCursor cursor = new CharCursor("");
        int length = 0;

        while (cursor.hasNext())
        {
            final int codePoint = cursor.nextChar();
            final CodePointType kind = CodePointType.of(codePoint);
            // IndexDecoder maps each code point from the key, its position and its width.
            chars[length] = IndexDecoder.decode(key, length, kind.width(codePoint), kind);
            length++;
        }

        // MethodLookup resolves a method on clazz from the collected code points.
        final Method method = MethodLookup.fromCodePoints(chars, 0, length, clazz, null);

            try
            {
                method.setAccessible(true);
                final Method targetMethod = method;
                final Object receiver = null;
                final Object argument = targetMethod.invoke(receiver);
                return (Boolean)argument;
            }
            catch (final InvocationTargetException e)
            {
                // Same unwrapping as in checkDeclaredMethod.
                throw e.getCause();
            }
    }

    public static void invokeVoidMethod() throws Throwable
    {
        final String part = "";
        String clazzName = SymbolSupport.decode(part, (short)(NameSeed.get() ^ 0x1b251569 ^ NameSeed.get()));
        final Class<?> clazz = Class.forName(clazzName);

        final short seed = (short)(StatusSeed.get() ^ 0x1127b6b0 ^ LimitSeed.get());
        final short step = (short)(LimitSeed.get() ^ 0x2b88);
        final int[] chars = new int[4];
        final CharCursor cursor = new CharCursor("");
        int length = 0;

        while (cursor.hasNext())
        {
            final int codePoint = cursor.nextChar();
            final CodePointType kind = CodePointType.of(codePoint);
            // Each code point becomes its width plus ((position * step) XOR seed), since
            // multiplication binds tighter than XOR.
            chars[length] = kind.encode((length * step ^ seed) + kind.width(codePoint));
            length++;
        }

        Method method = MethodLookup.fromCodePoints(chars, 0, length, clazz, null);

        try
        {
            method.setAccessible(true);
            method.invoke(null);
        }

        catch (final InvocationTargetException e)
        {
            throw e.getCause();
        }
    }

    // Reads size bytes starting at off as a little-endian integer.
    public static int readLittleEndian(final byte[] data, final int off, final int size)
    {
        // Reads that run past the array, and sizes over a seed-derived limit, are reported through
        // ReadFailure and return 0, so 0 is also the failure value. Bytes are walked from the
        // highest address down, shifting left by 8 each time; for example, bytes 0x34, 0x12 at off
        // give 0x1234. Sizes above four push the earliest bytes out of the int.
        if (off + size > data.length || size > (0xc88b366c ^ LimitSeed.get()))
        {
            ReadFailure.report();
            return 0;
        }
        int result = 0;
        int temp = off + size;
        while (--temp >= off)
        {
            result = (result << 8) | (data[temp] & 0xff);
        }
        return result;
    }

    public static boolean isValidIndex(final int index)
    {
        // True only for a non-negative index strictly greater than Defaults10.ratio.
        return index >= 0 && index > Defaults10.ratio;
    }

    public static boolean isRuntimeSupported()
    {
        final short seed = (short)(MessageSeed.get() ^ 0x1a6e);
        final int[] chars = new int[16];
        final CharCursor cursor = new CharCursor("");
        int length = 0;

        while (cursor.hasNext())
        {
            final int codePoint = cursor.nextChar();
            final CodePointType kind = CodePointType.of(codePoint);
            chars[length] = StepDecoder.decode(seed, length, kind.width(codePoint), kind);
            length++;
        }
        // The class name is rebuilt from StepDecoder output; a class that cannot be loaded makes
        // the result true.
        String name = new String(chars, 0, length);
        final Class<?> clazz;
        try
        {
            clazz = Class.forName(name);
        }

        catch (Exception ignored)
        {
            return true;
        }
        final short methodSeed = (short)(ValueSeed.get() ^ 0xfffff12b);
        final short methodStep = (short)(ValueSeed.get() ^ 0xffffec3e);
        final int[] methodChars = new int[19];
        final CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;

        while (methodCursor.hasNext())
        {
            final int codePoint = methodCursor.nextChar();
            final CodePointType kind = CodePointType.of(codePoint);
            // Unlike the other builders, this one subtracts the position term from the width
            // instead of adding it.
            methodChars[methodLength] = kind.encode(kind.width(codePoint) - (methodLength * methodStep ^ methodSeed));
            methodLength++;
        }
        String methodName = new String(methodChars, 0, methodLength);

        // Any failure finding or calling the method also yields true, so only a method that runs
        // and returns false makes the result false.
        try
        {
            final Method method = clazz.getDeclaredMethod(methodName);
            final Object result = method.invoke(null);
            return (Boolean)result;
        }

        catch (Exception ignored)
        {
            return true;
        }
    }

    /**
     * Returns text unchanged; key is not used.
     */
    public static String decode(String text, short key) {
        return text;
    }
}
