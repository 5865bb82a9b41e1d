/*
 * Static helpers for reflective calls, file and process reading, byte and float checks, and string
 * decoding; they share no state. invokeStaticBoolean and invokeDeclaredMethod each rebuild a class
 * name and a method name from decoded characters, make the method accessible and call it with no
 * receiver. Both rethrow the exception the target itself threw instead of the reflective wrapper.
 * readFile and readProcessOutput collect text line by line and stop without reporting errors.
 */
package app.auth;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.ByteMixer;
import unnamed.ClassDecoder;
import unnamed.FlagMixerE;
import unnamed.MethodLookup;

public class SystemUtil {
    /**
     * The result is cast to Boolean and unboxed, so the target must be a static method returning a
     * boolean; a null result throws NullPointerException here.
     */
    public static boolean invokeStaticBoolean() throws Throwable {
        // decode the target class name
        short classKey = (short) (SeedSource.nextInt3() ^ 0xe4dacee4 ^ RandomSource.nextInt());
        int[] classChars = new int[5];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int width = type.width(codePoint);
            short[] shifts = DecodeTable.shifts;
            // Addition binds tighter than XOR, so the subtracted amount is shifts[index mod
            // length] XOR (classKey + index).
            classChars[classLength] = type.encode(width - (shifts[classLength % shifts.length] ^ classKey + classLength));
            classLength++;
        }
        Class generatedClass = ClassDecoder.decode(0, classLength, classChars);

        // decode the target method name
        short methodKey = (short) (EntropySource.nextInt2() ^ 0xaed4025f ^ MersenneTwister.nextInt());
        int[] methodChars = new int[1];
        CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            methodChars[methodLength] = FlagMixerE.mix(methodKey, methodKey, methodLength, type.width(codePoint), type);
            methodLength++;
        }
        Method method = MethodLookup.lookup(methodChars, 0, methodLength, generatedClass, null);
        Object result;
        try {
            method.setAccessible(true);
            // A null receiver calls the method as static, and a null argument array stands for
            // zero arguments.
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            // Unwraps the exception so callers see what the target threw.
            throw e.getCause();
        }
        return (Boolean) result;
    }

    /**
     * Appends a decoded separator after each line, because readLine strips line terminators. Any
     * Throwable, including a missing file, is swallowed and the text read so far is returned.
     */
    public static String readFile(String path) {
        StringBuilder builder = new StringBuilder();

        try (FileReader fileReader = new FileReader(path);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line).append(ProbeUtil.decodeString("", (short)(SeedMixer.hashSeed() ^ 0x5b03)));
            }

        } catch (Throwable e) {
            // failures yield whatever was read so far
        }

        return builder.toString();
    }

    /**
     * Builds a long from eight bytes, most significant first; masking with 0xFF stops negative
     * bytes from sign-extending. For example, bytes 00 00 00 00 00 00 01 02 give 258. offset + 8
     * must not exceed data.length.
     */
    public static long readLongBigEndian(byte[] data, int offset) {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result <<= 8;
            result |= (data[offset + i] & 0xFF);
        }
        return result;
    }

    public static void invokeDeclaredMethod() throws Throwable {
        // decode the target class name
        short classKey = (short) (SeedSource.nextInt3() ^ 0xe4daf606 ^ KeyStream.getIntValue());
        int[] classChars = new int[5];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            classChars[length] = type.encode(ByteMixer.mix(classKey, classKey, classKey, length, type.width(codePoint)));
            length++;
        }
        Class clazz = ClassDecoder.decode(0, length, classChars);
        int nameMask = KeyStream.getIntValue() ^ 0x820af039;
        // A null parameter-type array selects the no-argument overload, searched only among
        // methods the class itself declares.
        Method method = clazz.getDeclaredMethod(NameDecoder3.decodeName("", (short)(SeedMixer.hashSeed() ^ 0x19c9), (short)(nameMask ^ SeedMixer.hashSeed())), null);

        try {
            method.setAccessible(true);
            method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Returns true only when value compares above Defaults10.ratio. Float.compareTo ranks NaN
     * above every value and -0.0 below 0.0.
     */
    public static boolean isPositive(float value) {
        Float floatObj = new Float(value);
        return floatObj.compareTo(Defaults10.ratio) > 0;
    }

    /**
     * Each code point becomes its width plus (key XOR index), re-encoded for its type; with key 5
     * at index 2 the added amount is 7. The buffer is sized in chars, which is never fewer than
     * the number of code points.
     */
    public static String decodeString(String input, short key) {
        int[] buffer = new int[input.length()];
        int idx = 0;

        CharCursor cursor = new CharCursor(input);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            buffer[idx] = type.encode((key ^ idx) + type.width(codePoint));
            idx++;
        }

        return new String(buffer, 0, idx);
    }

    /**
     * Reads only the process's standard output, up to end of stream. An exception stops reading
     * and keeps the lines already collected.
     */
    public static ArrayList<String> readProcessOutput(Process process) {
        ArrayList<String> lines = new ArrayList<>();
        InputStreamReader isr = new InputStreamReader(process.getInputStream());
        BufferedReader reader = new BufferedReader(isr);

        boolean ok = true;

        while (ok) {
            try {
                String line = reader.readLine();
                if (line != null) {
                    lines.add(line);
                } else {
                    break;
                }
            } catch (Exception e) {
                ok = false;
            }
        }

        return lines;
    }

    /**
     * Passes through the next value from EntropySource.nextInt2.
     */
    public static int getStringValue() {
        return EntropySource.nextInt2();
    }

    /**
     * Returns text as given, whatever the key.
     */
    public static String decode(String text, short key) {
        return text;
    }
}
