/*
 * Reads a static field by reflection: a class name and a field name are built from encoded text,
 * the field is made accessible and read with a null receiver, and the value is returned as a
 * FieldHolder.
 */
package app.auth;

import java.lang.reflect.Field;

public class ReflectiveFieldLoader {
    public static FieldHolder loadField() {
        short key = (short) (KeyProviderE.nextInt3() ^ 21398);
        short key2 = (short) (KeyProviderE.nextInt3() ^ 27882);
        int[] iArr = new int[5];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CodePointType of = CodePointType.of(next);
            iArr[i] = of.encode(of.width(next) - ((key2 * i) ^ key));
            i++;
        }
        String str = new String(iArr, 0, i);
        String decodeText = FieldNameDecoder.decodeText("", (short) (DispatchSeed.value() ^ 0xffff923f));
        Object obj = null;
        try {
            Field declaredField = Class.forName(str).getDeclaredField(decodeText);
            declaredField.setAccessible(true);
            obj = declaredField.get(null);
        } catch (Throwable unused) {
        }
        return (FieldHolder) obj;
    }
}
