package ch.nevis.mobile.sdk.util;

import app.auth.EntropySource;

import java.lang.reflect.Type;
import java.util.Collection;

import unnamed.ea4;
import unnamed.qc4;
import unnamed.sc4;
import unnamed.ua4;

/**
 * Turns a collection into an array built from each element's serialized form.
 */
public class CollectionJsonSerializer implements sc4 {

    // Selects the branch from the remainder of the key against the runtime check value
    public static ua4 dispatch(int key, Object... args) {
        int branch = key % (EntropySource.value() ^ 0x512bda34);
        if (branch == 2330) {
            // Remainder 2330 re-enters with key 246161 and the same three arguments, so the
            // outcome depends on that key's remainder.
            return dispatch(246161, (Collection) args[0], (Type) args[1], (qc4) args[2]);
        }
        // Any remainder other than 1 or 2330 yields null.
        if (branch != 1) {
            return null;
        }
        // The declared type in args[1] is not read. Each element is handed to the context on its
        // own.
        Collection src = (Collection) args[0];
        qc4 context = (qc4) args[2];
        // An empty collection yields null, not an empty array.
        if (src.isEmpty()) {
            return null;
        } else {
            ea4 array = new ea4();
            for (Object aSrc : src) {
                array.e(context.serialize(aSrc));
            }
            return array;
        }
    }

    @Override
    public final ua4 b(Object src, Type typeOfSrc, qc4 context) {
        // This key is fixed, and its remainder picks the branch taken in dispatch.
        return dispatch(51562, src, typeOfSrc, context);
    }

}
