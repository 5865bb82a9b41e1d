/*
 * Reads a static field by reflection and returns its value as a LoadedInstance. It builds a class
 * name and a field name one code point at a time, transforming each one with keys derived from
 * several random-number sources, then looks up that field and reads it. Any lookup or access
 * failure is swallowed, so the method returns null instead of throwing.
 */
package app.auth;

import java.lang.reflect.Field;

import unnamed.DescribedApi;

public class ReflectiveFieldLoader2 {

    public static LoadedInstance loadInstance() {
        // Key and mask are 16-bit truncations of XOR combinations, so their values depend on the
        // order in which SaltSource, PadSource and MixSource are called.
        int seed = SaltSource.nextInt() ^ 0x121e85b3;
        int maskSeed = PadSource.nextInt() ^ 0xe4da8ecd;
        short key = (short) (seed ^ MixSource.nextInt());
        short mask = (short) (maskSeed ^ MixSource.nextInt());
        int[] classChars = new int[5];
        CharCursor classCursor = new CharCursor("");
        int classCount = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            // Each character depends on the key, its position and the mask; the buffer holds at
            // most 5 characters.
            classChars[classCount] = DescribedApi.decode(key, classCount, type.width(codePoint), mask, type);
            classCount++;
        }
        String className = new String(classChars, 0, classCount);
        short fieldKey = (short) (RandomSource.nextInt() ^ 0xffffb72e);
        int[] fieldChars = new int[1];
        CharCursor fieldCursor = new CharCursor("");
        int fieldCount = 0;
        while (fieldCursor.hasNext()) {
            int codePoint = fieldCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            fieldChars[fieldCount] = type.encode((fieldKey ^ fieldCount) + type.width(codePoint));
            fieldCount++;
        }
        String fieldName = new String(fieldChars, 0, fieldCount);
        Object instance = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field instanceField = clazz.getDeclaredField(fieldName);
            instanceField.setAccessible(true);
            // get(null) reads a static field; the catch covers a missing class or field, access
            // errors and anything else, leaving instance null.
            instance = instanceField.get(null);
        } catch (Throwable ignored) {
        }
        // The cast sits outside the try, so a field value of another type raises
        // ClassCastException here.
        return (LoadedInstance) instance;
    }
}
