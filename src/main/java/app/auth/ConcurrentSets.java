/*
 * Creates a thread-safe Set backed by ConcurrentHashMap, returned as a raw KeySetView.
 */
package app.auth;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentSets {

    public static ConcurrentHashMap.KeySetView newConcurrentSet() {
        return ConcurrentHashMap.newKeySet();
    }
}
