/*
 * Reads a static field from a class found at runtime by name, returning either a String cut to at
 * most 32 characters or an Integer. Both the class name and the field name are built at call time
 * from keys drawn from random-source helpers. Each method returns null when the class lookup, the
 * field lookup or the read fails. readBuildType just delegates to readBuildString.
 */
package app.auth;

import unnamed.FlagMixerE;

public class BuildInfo {
    public static String readBuildString() {
        String className = ClassNameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x3947));
        Class<?> buildClass;
        try {
            buildClass = Class.forName(className);
        } catch (Exception unused) {
            return null;
        }
        short key = (short) (RandomSource.nextInt() ^ 0x6b60);
        int[] codePoints = new int[12];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each code point is mixed with the key and its index into a buffer sized for 12 code
            // points.
            codePoints[length] = FlagMixerE.mix(key, key, length, mapper.width(codePoint), mapper);
            length++;
        }
        String fieldName = new String(codePoints, 0, length);
        try {
            String value = (String) buildClass.getField(fieldName).get(null);
            // A non-String value makes the cast throw, which the catch turns into null; a
            // 40-character value comes back as its first 32.
            return value.substring(0, Math.min(value.length(), 32));
        } catch (Exception unused) {
            return null;
        }
    }

    public static Integer readBuildInt() {
        String className = SelectorFactory2.decode("", (short) (SeedSource.nextInt3() ^ 0x7f13));
        Class<?> buildClass;
        try {
            buildClass = Class.forName(className);
        } catch (Exception unused) {
            return null;
        }
        short key = (short) (MersenneTwister.nextInt() ^ 0xffff9142);
        short step = (short) (MersenneTwister.nextInt() ^ 0xffff9b9a);
        int[] codePoints = new int[7];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int decoded = mapper.width(codePoint);
            short[] table = KeyTable.values;
            // Because ^ binds more loosely than * and +, this subtracts (KeyTable entry at index
            // modulo table length) XOR (index * step + key) from the mapped width, then re-encodes
            // it.
            codePoints[length] = mapper.encode(decoded - (table[length % table.length] ^ length * step + key));
            length++;
        }
        String fieldName = new String(codePoints, 0, length);
        try {
            // A non-Integer field value makes the cast throw, which yields null.
            return (Integer) buildClass.getField(fieldName).get(null);
        } catch (Exception unused) {
            return null;
        }
    }

    public static String readBuildType() {
        return readBuildString();
    }
}
