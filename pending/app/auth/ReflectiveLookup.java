/*
 * Reads a static field by reflection: it decodes a class name and a field name using keys from the
 * seed sources, loads the class, opens the declared field and returns its value as a FieldValue,
 * or null if any step throws.
 */
package app.auth;

import java.lang.reflect.Field;

public class ReflectiveLookup {
    public static FieldValue readStaticField() {
        final int __k = SeedGenerator.seedInt() ^ 0xede13278;
        final String __cn = NetworkUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x240a), (short) (__k ^ SeedSource.nextInt3()));
        final int __fk = SeedSource.nextInt3() ^ 0x3774e21b;
        String __fn = ReflectUtil.decodeString("", (short) (SaltSource.value() ^ 0xffffd98d), (short) (__fk ^ SaltSource.value()));
        Object __fv = null;
        try {
            final Field __f = Class.forName(__cn).getDeclaredField(__fn);
            __f.setAccessible(true);
            __fv = __f.get(null);
        } catch (final Throwable __e) {}
        // The cast is outside the try, so a field value that is not a FieldValue throws
        // ClassCastException here.
        return (FieldValue) __fv;
    }
}
