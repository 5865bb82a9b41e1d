/*
 * Reads typed values out of an id-keyed map of authorization items that subclasses supply. Every
 * lookup starts in findAuthorizationListEntry, which wraps the map entry in an Optional. The typed
 * finders then keep the entry only if it is of the expected class and convert it, so a missing id
 * and an item of the wrong type both give an empty result. The boolean, integer-set and long
 * accessors go through two selector switches, one static and one per instance. The public static
 * helpers reach the instance cases by passing the list as the first argument to the static switch.
 */
package app.auth;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import unnamed.AuthorizationEntry;
import unnamed.AuthorizationItem;
import unnamed.ExtensionField;
import unnamed.KeyEncoding;
import unnamed.ValueArray;

public abstract class AuthorizationList {
    public abstract Map<Integer, AuthorizationItem> getAuthorizationMap();

    public abstract List<Integer> getAuthorizationIds();

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Selects the static operation from the remainder of the selector.
    public static Object dispatchStatic(int selector, Object... args) {
        // The remainder of the selector by a divisor derived from DispatchKey picks the case. Each
        // wrapper's fixed selector must therefore land on a case that returns the type it casts
        // to, and any other remainder returns null.
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
        case 4:
            return extractLongValue((AuthorizationEntry) args[0]);
        case 6:
            return ((AuthorizationList) args[0]).findBooleanAuthorizationListEntry(((Integer) args[1]).intValue());
        case 7:
            return ((AuthorizationList) args[0]).findIntegerSetAuthorizationListEntry(((Integer) args[1]).intValue());
        case 20:
            // Unboxes the entry value to a primitive long and boxes it again as a Long, so a null
            // getValue() throws NullPointerException here.
            return Long.valueOf(((AuthorizationEntry) args[0]).getValue().longValue());
        default:
            return null;
        }
    }

    public static boolean getBoolean(AuthorizationList thiz, int id) {
        // Unboxes the switch result, so a selector that reaches the null default throws
        // NullPointerException instead of returning false.
        return ((Boolean) dispatchStatic(63718, thiz, Integer.valueOf(id))).booleanValue();
    }

    public static Set getIntegerSet(AuthorizationList thiz, int id) {
        return (Set) dispatchStatic(217207, thiz, Integer.valueOf(id));
    }

    public static Long getLongValue(AuthorizationEntry entry) {
        return (Long) dispatchStatic(231684, entry);
    }

    final Optional<AuthorizationItem> findAuthorizationListEntry(int id) {
        // Looks the id up boxed, and an absent id gives an empty Optional. getAuthorizationMap
        // must not return null, or get throws.
        return EntryOptional.ofNullable((AuthorizationItem) getAuthorizationMap().get(Integer.valueOf(id)));
    }

    private boolean findBooleanAuthorizationListEntry(int id) {
        return ((Boolean) dispatch(202734, Integer.valueOf(id))).booleanValue();
    }

    private Set<Integer> findIntegerSetAuthorizationListEntry(int id) {
        return (Set) dispatch(237487, Integer.valueOf(id));
    }

    private static Long extractLongValue(AuthorizationEntry entry) {
        return (Long) dispatchStatic(11604, entry);
    }

    final Optional<Long> findOptionalLongAuthorizationListEntry(int id) {
        // Keeps the entry only when it is an AuthorizationEntry, then converts it with
        // LongValueFunction. An item of another class gives empty rather than a
        // ClassCastException.
        return LongEntryMapper.map(LongEntryFilter.filter(findAuthorizationListEntry(id),
                new LongEntryType(AuthorizationEntry.class)), new LongValueFunction());
    }

    final Optional<Integer> findOptionalIntegerAuthorizationListEntry(int id) {
        return IntegerEntryMapper.map(IntegerEntryFilter.filter(findAuthorizationListEntry(id),
                new IntegerEntryType(AuthorizationEntry.class)), new IntegerValueFunction());
    }

    final Optional<LongValue> findOptionalInstantMillisAuthorizationListEntry(int id) {
        // Builds on the long finder, so the instant is empty whenever the long lookup is empty.
        return InstantMillisMapper.map(findOptionalLongAuthorizationListEntry(id), new InstantMillisFunction());
    }

    final Optional<KeyEncoding> findOptionalByteArrayAuthorizationListEntry(int id) {
        // Works in three steps: keep only ExtensionField items, cast them to that type, then turn
        // them into a KeyEncoding.
        return ByteArrayEntryMapper.map(ByteArrayEntryCast.map(ByteArrayEntryFilter.filter(findAuthorizationListEntry(id),
                new ByteArrayEntryType(ExtensionField.class)), new ExtensionFieldCast()), new KeyEncodingFunction());
    }

    // Selects the instance operation from the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
        case 14:
            // Reports only whether any item exists under the id, whatever its class.
            return EntryPresence.isPresent(findAuthorizationListEntry(((Integer) args[0]).intValue()));
        case 15:
            // Items that are not a ValueArray count as absent here, just like a missing id.
            Iterable iterable = (ValueArray) OptionalOrElse.orElse(SetEntryFilter.filter(
                    findAuthorizationListEntry(((Integer) args[0]).intValue()), new SetEntryType(ValueArray.class)), null);
            if (iterable == null) {
                // Returns the immutable shared empty set, so callers must not add to the result.
                return Collections.EMPTY_SET;
            }
            // Streams the array sequentially and maps each element with SetElementFunction before
            // collecting into a set, so equal mapped elements collapse into one entry.
            return (Set) StreamCollector.collect(StreamMapper.map(SpliteratorStreams.stream(iterable.spliterator(), false),
                    new SetElementFunction()), SetCollectorFactory.toSet());
        default:
            return null;
        }
    }
}
