/*
 * Reads a static field by reflection and returns its value as a LoadedField. The class name and
 * the field name are each built at run time from masked character data. The class is loaded, the
 * field is made accessible, and its static value is read.
 */
package app.auth;

import java.lang.reflect.Field;

public class FieldLoader {
    public static LoadedField loadStaticField() {
        String className = StringUtilF.decodeString("", (short) (ConstantProvider.nextInt2() ^ 0xffffddf0), (short) (ConstantProvider.nextInt2() ^ 0xffffb653));
        short mask = (short) (BitConstants.getIntValue() ^ 0xfa99c3e4 ^ ConstantsC.nextInt());
        int[] codePoints = new int[1];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharTransform transform = CharTransform.of(ch);
            // Each code point is the character's width value minus the mask XORed with its
            // position, so one character gives different values at different positions.
            codePoints[index] = transform.encode(transform.width(ch) - (mask ^ index));
            index++;
        }
        String fieldName = new String(codePoints, 0, index);
        Object value = null;
        try {
            Class<?> holderClass = Class.forName(className);
            Field field = holderClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable ignored) {
        }
        // Any failure during lookup or access is swallowed, which leaves value null, so the caller
        // gets null instead of an exception; a value of another type still throws
        // ClassCastException here.
        return (LoadedField) value;
    }
}
