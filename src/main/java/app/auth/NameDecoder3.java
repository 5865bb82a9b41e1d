/*
 * Static helpers that find classes and methods by names decoded at run time and call them
 * reflectively. Alongside these are file reading, process execution under a time limit, and a
 * float threshold test. The reflective helpers build a name as an int array of code points,
 * resolve the Method, make it accessible and invoke it with no receiver. They unwrap
 * InvocationTargetException so that the target's own exception reaches the caller. decodeString
 * shows the per-character scheme: each code point is shifted by a KeyTable entry mixed with its
 * position and two keys.
 */
package app.auth;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.CharDecoderE;
import unnamed.ClassDecoder;
import unnamed.DescribedApi;
import unnamed.MethodLookup;

public class NameDecoder3 {
    /**
     * Returns the Boolean produced by a no-argument static method of a class loaded by a decoded
     * name.
     */
    public static boolean probeEnvironment() throws Throwable {
        int i = SeedGenerator.getIntValue() ^ (-90586317);
        Class c = Class.forName(ReflectionHelper3.decodeString("", (short) (MersenneTwister.nextInt() ^ 38013), (short) (i ^ MersenneTwister.nextInt())));
        short s = (short) (MersenneTwister.nextInt() ^ 57235);
        int[] is = new int[1];
        CharCursor cursor = new CharCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            CodePointType cp = CodePointType.of(i2);
            is[i1] = CharDecoderE.decode(s, i1, cp.width(i2), cp);
            i1++;
        }
        // Only the first i1 entries of is hold decoded code points; the array size is just an
        // upper bound.
        Method method = MethodLookup.find(is, 0, i1, c, null);
        Object o;
        try {
            method.setAccessible(true);
            // A null argument array calls a method that takes no parameters.
            o = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Boolean) o;
    }

    public static boolean isPositive(float f) {
        // Strictly greater than Defaults10.ratio, so equal values and NaN give false.
        return f > Defaults10.ratio;
    }

    /**
     * Each output code point is width minus (table[i mod length] XOR (i*s2 + s1)). At i=0 the
     * shift is table[0] XOR s1, and at i=1 it is table[1 mod length] XOR (s2 + s1). The result
     * holds as many code points as the cursor yields.
     */
    public static String decodeString(String s, short s1, short s2) {
        int[] is = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CodePointType cp = CodePointType.of(i1);
            int i2 = cp.width(i1);
            short[] ss = KeyTable.table;
            is[i] = cp.encode(i2 - (ss[i % ss.length] ^ (i * s2 + s1)));
            i++;
        }
        return new String(is, 0, i);
    }

    /**
     * Any failure opening or reading the file returns null rather than an empty array. Lines come
     * back in file order without terminators.
     */
    public static String[] readLines(String s) {
        ArrayList list = new ArrayList();
        try {
            try (BufferedReader reader = new BufferedReader(new FileReader(s))) {
                while (true) {
                    String s1 = reader.readLine();
                    if (s1 == null) {
                        break;
                    }
                    // Each line's bytes are taken in the platform default charset, then read back
                    // as UTF-8.
                    list.add(new String(s1.getBytes(), StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            return null;
        }
        list.trimToSize();
        String[] ss = new String[list.size()];
        list.toArray(ss);
        return ss;
    }

    /**
     * Loads a class by a decoded name, finds a no-argument method through MethodLookup and invokes
     * it statically, discarding its result.
     */
    public static void runStaticTask() throws Throwable {
        short s = (short) (SeedMixer.hashSeed() ^ 17135);
        short s1 = (short) (SeedMixer.hashSeed() ^ 24026);
        int[] is = new int[5];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CodePointType cp = CodePointType.of(i1);
            is[i] = DescribedApi.decode(s, i, cp.width(i1), s1, cp);
            i++;
        }
        Class c = ClassDecoder.loadClass(0, i, is);
        short s2 = (short) (MersenneTwister.nextInt() ^ 64887);
        int[] is1 = new int[8];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int i2 = cursor1.nextChar();
            CodePointType cp = CodePointType.of(i2);
            // This name uses a simpler shift: width plus (position XOR s2), with no KeyTable
            // entry.
            is1[i1] = cp.encode(cp.width(i2) + (i1 ^ s2));
            i1++;
        }
        Method method = MethodLookup.find(is1, 0, i1, c, null);
        try {
            method.setAccessible(true);
            method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Waits at most l milliseconds. On timeout the process is destroyed, but its output is still
     * read. Any exception, including interruption while waiting, yields null.
     */
    public static ArrayList<String> execWithTimeout(String[] ss, long l) {
        try {
            Process process = Runtime.getRuntime().exec(ss);
            if (!process.waitFor(l, TimeUnit.MILLISECONDS)) {
                process.destroy();
            }
            return SystemUtil.readProcessOutput(process);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same pattern as runStaticTask, but it uses getDeclaredMethod, which finds only methods
     * declared on the class itself, not inherited ones.
     */
    public static void runDeclaredMethod() throws Throwable {
        int i = MersenneTwister.nextInt() ^ (-287817943);
        short s = (short) (RandomSource.nextInt() ^ 62444);
        short s1 = (short) (i ^ RandomSource.nextInt());
        int[] is = new int[5];
        CharCursor cursor = new CharCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            CodePointType cp = CodePointType.of(i2);
            // Shift here is (position*s1 XOR s) added to the width.
            is[i1] = cp.encode((i1 * s1 ^ s) + cp.width(i2));
            i1++;
        }
        Class c = ClassDecoder.loadClass(0, i1, is);
        Method declaredMethod = c.getDeclaredMethod(ReflectionUtils.decodeLiteral("", (short) (KeyStream.getIntValue() ^ 52826)), null);
        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Calls a static method that takes one int, passing arg, and returns its String result. The
     * class name comes from ReflectionUtils3.shiftChars.
     */
    public static String callStringMethod(int arg) throws Throwable {
        int i1 = EntropySource.nextInt2() ^ 1361831507;
        int i2 = MersenneTwister.nextInt() ^ 287804486;
        Class<?> c = Class.forName(ReflectionUtils3.shiftChars("", (short) (i1 ^ RandomGenerator.seedInt()), (short) (i2 ^ RandomGenerator.seedInt())));
        Class[] paramTypes = {int.class};
        Object[] args = {arg};
        short s = (short) (EntropySource.nextInt2() ^ 34682);
        int[] is = new int[7];
        CharCursor cursor = new CharCursor("");
        int i3 = 0;
        while (cursor.hasNext()) {
            int i4 = cursor.nextChar();
            CodePointType cp = CodePointType.of(i4);
            int i5 = cp.width(i4);
            short[] ss = KeyTable.table;
            // The shift XORs the KeyTable entry with (s + position), unlike the i*s2 + s1 term in
            // decodeString.
            is[i3] = cp.encode(i5 - (ss[i3 % ss.length] ^ (s + i3)));
            i3++;
        }
        Method declaredMethod = c.getDeclaredMethod(new String(is, 0, i3), paramTypes);
        Object o;
        try {
            declaredMethod.setAccessible(true);
            o = declaredMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (String) o;
    }

    /**
     * Returns text unchanged; key and step are ignored.
     */
    public static String decodeName(String text, short key, short step) {
        return text;
    }

    /**
     * Returns text unchanged; key and step are ignored.
     */
    public static String decode(String text, short key, short step) {
        return text;
    }
}
