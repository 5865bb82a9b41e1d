/*
 * Consumer that casts each accepted object to KeyedEntry and passes it, with the map it holds, to
 * KeyDescription.addEntry.
 */
package app.auth;

import java.util.LinkedHashMap;
import java.util.function.Consumer;

import unnamed.KeyedEntry;

public final class MapEntryCollector implements Consumer {
    public final LinkedHashMap map;

    public MapEntryCollector(LinkedHashMap map) {
        this.map = map;
    }

    @Override
    public final void accept(Object entry) {
        KeyDescription.addEntry(map, (KeyedEntry) entry);
    }
}
