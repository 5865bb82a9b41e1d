/*
 * Builds an unmodifiable map of exactly seven entries from fourteen alternating key and value
 * arguments. of() forwards them to buildEntries, which pairs os[0] with os[1], os[2] with os[3],
 * and so on, then hands the entries to ImmutableMaps2.
 */
package app.auth;

import java.util.AbstractMap;
import java.util.Map;

public final class MapFactory4 {
    public static Object buildEntries(int i, Object... os) {
        if (i % (ConstantProvider.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        // Entries are SimpleEntry objects in argument order; other remainders return null.
        return ImmutableMaps2.toUnmodifiableMap(new Map.Entry[]{new AbstractMap.SimpleEntry(os[0], os[1]), new AbstractMap.SimpleEntry(os[2], os[3]), new AbstractMap.SimpleEntry(os[4], os[5]), new AbstractMap.SimpleEntry(os[6], os[7]), new AbstractMap.SimpleEntry(os[8], os[9]), new AbstractMap.SimpleEntry(os[10], os[11]), new AbstractMap.SimpleEntry(os[12], os[13])});
    }

    public static Map of(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14) {
        return (Map) buildEntries(63713, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9, obj10, obj11, obj12, obj13, obj14);
    }
}
