/*
 * Predicate that casts each item to ZipEntry and accepts it when ReflectionUtil.isSignatureEntry
 * does.
 */
package app.auth;

import java.util.function.Predicate;
import java.util.zip.ZipEntry;

public final class ZipEntryFilter implements Predicate {

    @Override
    public final boolean test(Object o) {
        return ReflectionUtil.isSignatureEntry(((ZipEntry) o));
    }
}
