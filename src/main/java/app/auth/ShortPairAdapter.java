/*
 * Defines an abstract pair of shorts. Its instances and its Gson TypeAdapter both come from one
 * selector dispatcher that builds ShortPair2 objects. Subclasses supply the two getters and their
 * own dispatch entry point.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ShortPairAdapter {

    /**
     * Built during class initialization, so the dispatcher and EntropySource run the first time
     * the class is used. INSTANCE is null if no case matches.
     */
    public static final ShortPairAdapter INSTANCE = create((short) 1, (short) 1);

    public static ShortPairAdapter create(short first, short second) {
        return (ShortPairAdapter) dispatchFactory(165077, first, second);
    }

    /**
     * Reads args by position. One case expects two shorts and builds a ShortPair2; the other
     * expects a Gson and builds ShortPair2's nested GsonTypeAdapter. Any other remainder returns
     * null.
     */
    public static Object dispatchFactory(int selector, Object... args) {
        int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
        if (index == 5) {
            short mag = (short) args[0];
            short exp = (short) args[1];
            return new ShortPair2(mag, exp);
        } else if (index == 6) {
            Gson gson = (Gson) args[0];
            return new ShortPair2.GsonTypeAdapter(gson);
        }
        return null;
    }

    public static TypeAdapter<ShortPairAdapter> createAdapter(Gson gson) {
        return (TypeAdapter<ShortPairAdapter>) dispatchFactory(202726, gson);
    }

    public abstract short getFirst();

    public abstract short getSecond();

    public abstract Object invokeDispatch(int selector, Object... args);
}
