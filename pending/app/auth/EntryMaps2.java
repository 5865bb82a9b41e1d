/*
 * Builds a map from ten arguments read in order as five key-value pairs. of passes them to
 * dispatch, which wraps each consecutive pair in a map entry and hands the five entries to
 * ImmutableMaps.of. dispatch acts only when the opcode's remainder against a value from
 * ConstantProvider is 1; any other remainder returns null.
 */
package app.auth;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryMaps2 {
    public static Object dispatch(int opcode, Object... args) {
        if (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        // The branch reads args[0] through args[9], so fewer than ten arguments throw
        // ArrayIndexOutOfBoundsException.
        Object obj = args[0];
        Object obj2 = args[1];
        Object obj3 = args[2];
        Object obj4 = args[3];
        Object obj5 = args[4];
        Object obj6 = args[5];
        Object obj7 = args[6];
        Object obj8 = args[7];
        Object obj9 = args[8];
        Object obj10 = args[9];
        // Pair order follows argument order: arguments 1 and 2 form the first entry, 3 and 4 the
        // second, and so on.
        Map.Entry[] pairs = {new AbstractMap.SimpleEntry(obj, obj2), new AbstractMap.SimpleEntry(obj3, obj4), new AbstractMap.SimpleEntry(obj5, obj6), new AbstractMap.SimpleEntry(obj7, obj8), new AbstractMap.SimpleEntry(obj9, obj10)};
        Map entries = ImmutableMaps.of(pairs);
        return entries;
    }

    public static Map of(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10) {
        return (Map) dispatch(254849, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9, obj10);
    }
}
