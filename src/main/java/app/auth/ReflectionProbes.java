/*
 * Runs boolean checks through reflection and scans a string's segments. runPrivateCheck and
 * runProbe each turn code points into a class or method name using keys from KeyProvider5 and
 * other sources. They then look the method up and invoke it statically, returning its boolean.
 * runPrivateCheck lets failures propagate and unwraps the invoked method's own exception. runProbe
 * answers true whenever loading, lookup or invocation fails. hasLongSegment is independent and
 * reads only its argument plus two shared values.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoderF;
import unnamed.ClassDecoder;

public class ReflectionProbes {
    public static boolean runPrivateCheck() throws Throwable {
        short key = (short) (KeyProvider5.getIntValue() ^ 0xfffffcc7);
        int[] codes = new int[5];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            // Each code is the codec-encoded sum of (key xor position) and the input width; codes
            // has room for five entries.
            codes[count] = codec.encode((key ^ count) + codec.width(point));
            count++;
        }
        Class<?> c = ClassDecoder.load(0, count, codes);
        int first = RandomSource.nextInt() ^ 0xbfce9270;
        int second = SeedSource.nextInt3() ^ 0x1b250e9d;
        Method method = c.getDeclaredMethod(
                ReflectionHelper3.decodeString("",
                        (short) (first ^ OffsetSource.nextInt()),
                        (short) (second ^ OffsetSource.nextInt())));
        try {
            // setAccessible allows non-public methods to be called, and the null receiver requires
            // the method to be static.
            method.setAccessible(true);
            return Boolean.valueOf((boolean) method.invoke(null));
        } catch (InvocationTargetException e) {
            // rethrow the cause of the InvocationTargetException, the original thrown object
            throw e.getCause();
        }
    }

    public static boolean runProbe() {
        String className = ReflectionUtils2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffe7ea));
        Class<?> c;
        try {
            c = Class.forName(className);
        } catch (Exception e) {
            // A class that cannot be loaded counts as passing, so the probe returns true.
            return true;
        }
        short key = (short) (KeyProvider5.getIntValue() ^ 0xffffb815);
        int[] codes = new int[19];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            codes[count] = codec.encode(CharDecoderF.offset(key, key, key, count, codec.width(point)));
            count++;
        }
        String methodName = new String(codes, 0, count);

        try {
            Method method = c.getDeclaredMethod(methodName);
            return ((Boolean) method.invoke(null)).booleanValue();
        } catch (Exception e) {
            // any failure falls back to the default result below
        }
        return true;
    }

    public static boolean hasLongSegment(String str) {
        if (str.length() != 0) {
            int val = str.charAt(0);
            // Only strings whose first char has code 11 are split. The separator is
            // Defaults5.defaultName upper-cased, which String.split treats as a regex. The method
            // returns true if any piece is longer than GlobalCounter.count + 2; for example, with
            // count 3 a six-char piece returns true and a five-char piece does not.
            if (val == 11) {
                String[] split = str.split(Defaults5.defaultName.toUpperCase());
                int length = split.length;
                for (int i = 0; i < length; i++) {
                    if (split[i].length() > GlobalCounter.count + 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
