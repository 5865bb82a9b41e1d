/*
 * Reflection-based environment checks and byte helpers. checkEnvironment and verifyEnvironment
 * load a class and method whose names are decoded from keys and invoke that static method. They
 * rethrow the invoked method's own exception. probeHookedMethod does the same but answers true on
 * any failure. findSignatureOffsets scans a file for several byte patterns in one pass, and
 * matchesDigest tests a name-and-length hash against a set of known prints.
 */
package app.auth;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.ByteMixer;
import unnamed.ClassDecoder;
import unnamed.MethodLookup;

public class ReflectionUtils3 {

    // Invokes a decoded static method and returns its boolean result.
    public static boolean checkEnvironment() throws Throwable {
        Class<?> target = Class.forName(ClassNameDecoder.decode("", (short) (ClassKeySource.value() ^ 0xfffff5e7)));
        short key = (short) (EntropySource.nextInt2() ^ 0xffff80a5);
        int[] decoded = new int[1];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            decoded[index] = type.encode(ByteMixer.mix(key, key, key, index, type.width(ch)));
            index++;
        }
        Method method = MethodLookup.find(decoded, 0, index, target, null);
        Object result;
        try {
            method.setAccessible(true);
            // A null argument array invokes the method as a static method with no parameters.
            result = method.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause lets callers see the invoked method's own exception instead of
            // the reflective wrapper.
            throw e.getCause();
        }
        // A null result would throw NullPointerException on unboxing.
        return (Boolean) result;
    }

    // Invokes a decoded static method on a decoded class.
    public static void verifyEnvironment() throws Throwable {
        short base = (short) (ShiftKeySource.value() ^ 0x1869);
        short step = (short) (ShiftKeySource.value() ^ 0x4e80);
        int[] decoded = new int[5];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int code = type.width(ch);
            short[] table = KeyTable.values;
            decoded[index] = type.encode(code - (table[index % table.length] ^ index * step + base));
            index++;
        }
        Class target = ClassDecoder.load(0, index, decoded);
        short key = (short) (TraceKeySource.value() ^ 0x61f2);
        int[] decodedName = new int[7];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int code = type.width(ch);
            short[] table = KeyTable.values;
            decodedName[nameIndex] = type.encode((table[nameIndex % table.length] ^ key + key + nameIndex) + code);
            nameIndex++;
        }
        Method method = MethodLookup.find(decodedName, 0, nameIndex, target, null);
        try {
            method.setAccessible(true);
            method.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * A multi-pattern prefix-table scan. failureArrays[i][k] must give, for signatures[i], the
     * length of the longest proper prefix of its first k+1 bytes that is also a suffix. Despite
     * the name, it returns the indices of signatures found, not byte offsets. Example: with
     * signature ABAB and table [0,0,1,2], after matching ABA a C drops the match to 1, then to 0,
     * and the byte is retried each time.
     */
    public static Set<Integer> findSignatureOffsets(RandomAccessFile file, ByteSequence[] signatures, int[][] failureArrays, long size) throws IOException {
        int lookupX = signatures.length;
        Set<Integer> matches = new HashSet<>();
        int[] lastMatch = new int[lookupX];

        for (long pos = 0; pos < size; ++pos) {
            // At end of file read returns -1, which never equals a masked byte, so no match can
            // grow past it.
            int tmpByte = file.read();
            for (int i = 0; i < lookupX; ++i) {
                byte[] bsi = signatures[i].bytes;
                int lastMatchK = lastMatch[i];

                if (tmpByte == (bsi[lastMatchK] & 0xFF)) {
                    lastMatchK++;
                    lastMatch[i] = lastMatchK;
                    if (lastMatchK == bsi.length) {
                        matches.add(i);
                        // Restarting at zero after a full match means overlapping matches are not
                        // counted; the set records each index once anyway.
                        lastMatch[i] = 0;
                    }
                } else {
                    if (lastMatchK != 0) {
                        lastMatch[i] = failureArrays[i][lastMatchK - 1];
                        // Decrementing i re-tests the same byte against the same signature at the
                        // shorter prefix.
                        i--;
                    }
                }
            }
        }

        return matches;
    }

    public static ArrayList<String> toList(String cmdString) {
        // The command string is passed as a one-element array, together with a long computed from
        // MixKeySource.
        return NameDecoder3.execWithTimeout(new String[]{cmdString}, MixKeySource.longValue() ^ 0x28918a6820a857dL);
    }

    /**
     * Multiplication binds before XOR: at index 2 with step 3 and key 5, 6 ^ 5 = 3 is subtracted
     * from the code point.
     */
    public static String decode(String encoded, short key, short step) {
        int[] decoded = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            decoded[index] = type.encode(type.width(ch) - (index * step ^ key));
            index++;
        }
        return new String(decoded, 0, index);
    }

    public static boolean matchesDigest(File file, MessageDigest digestProvider, Set<ByteSequence> digestPrints) {

        // Resetting first keeps earlier updates out of this digest. The digest input is the file
        // name followed by its decimal length, in the platform default charset.
        digestProvider.reset();
        digestProvider.update((file.getName() + file.length()).getBytes());

        return digestPrints.contains(new ByteSequence(digestProvider.digest()));
    }

    // Returns the probed method's result, or true if the class or method cannot be reached.
    public static boolean probeHookedMethod() {
        // Reports true when the class is missing, when the method is missing or throws, or when
        // its result is not a Boolean. Only a reachable method's own boolean can yield false.
        String className = StringDecryptorF.decodeString("", (short) (ProbeKeySource.value() ^ 0xffff9fee));
        Class<?> probedClass;

        try {
            probedClass = Class.forName(className);
        } catch (Exception e) {
            return true;
        }

        String methodName = ReflectionHelper2.decodeString("", (short) (MixKeySource.value() ^ 0xffffd7a0));
        try {
            return (Boolean) probedClass.getDeclaredMethod(methodName, (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isSupported() {
        return ReflectionUtil.detectEnvironment();
    }

    /**
     * These three return the text unchanged; key and step are ignored.
     */
    public static String shiftChars(String text, short key, short step) {
        return text;
    }

    public static String shiftAndDecode(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
