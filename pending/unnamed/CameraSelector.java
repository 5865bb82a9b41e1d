/*
 * Picks cameras by running an ordered set of list filters over camera id strings. FRONT_FILTER
 * holds one HashableObjectQualifier with lens-facing value 0, and BACK_FILTER holds one with 1.
 * selectCamera turns handles into ids, runs filterCameras and returns the first surviving handle,
 * while getRequiredLensFacing reports the one lens-facing value the qualifiers agree on.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    public static final CameraSelector BACK_FILTER;
    public static final CameraSelector FRONT_FILTER;
    public final LinkedHashSet<CameraListFilter> filters;

    static {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        HashableObjectQualifier filter = new HashableObjectQualifier(0);
        linkedHashSet.add(filter);
        FRONT_FILTER = new CameraSelector(linkedHashSet);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        HashableObjectQualifier filter2 = new HashableObjectQualifier(1);
        linkedHashSet2.add(filter2);
        BACK_FILTER = new CameraSelector(linkedHashSet2);
    }

    public CameraSelector(LinkedHashSet<CameraListFilter> linkedHashSet) {
        this.filters = linkedHashSet;
    }

    public final List<String> filterCameras(ArrayList<String> list) {
        List<String> filtered = new ArrayList<>(list);
        Iterator<CameraListFilter> it = this.filters.iterator();
        while (it.hasNext()) {
            // Each filter gets a read-only view of the previous result and returns the next one,
            // in the set's insertion order.
            filtered = it.next().filter(Collections.unmodifiableList(filtered));
        }
        // Drops any id a filter returned that was not in the input; for input [a, b], a filter
        // result [b, c] ends as [b].
        filtered.retainAll(list);
        return filtered;
    }

    public final Integer getRequiredLensFacing() {
        Iterator<CameraListFilter> it = this.filters.iterator();
        Integer num = null;
        while (it.hasNext()) {
            CameraListFilter next = it.next();
            if (next instanceof HashableObjectQualifier) {
                Integer lensFacing = ((HashableObjectQualifier) next).lensFacing;
                // Qualifiers with equal values are accepted; two different values call
                // ArgumentErrors.fail, and with no qualifier the result is null.
                if (num == null) {
                    num = lensFacing;
                } else if (!num.equals(lensFacing)) {
                    ArgumentErrors.fail("Multiple conflicting lens facing requirements exist.");
                    return null;
                }
            }
        }
        return num;
    }

    public final CameraHandle selectCamera(LinkedHashSet<CameraHandle> linkedHashSet) {
        ArrayList arrayList = new ArrayList();
        Iterator<CameraHandle> it = linkedHashSet.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getCameraId());
        }
        List<String> listFilterCameras = filterCameras(arrayList);
        // Matches are collected in the caller's set order, not the filter output order, so the
        // first input handle that passes wins.
        AbstractCollection matching = new LinkedHashSet();
        for (CameraHandle camera : linkedHashSet) {
            if (listFilterCameras.contains(camera.getCameraId())) {
                matching.add(camera);
            }
        }
        Iterator matchingIterator = matching.iterator();
        if (matchingIterator.hasNext()) {
            return (CameraHandle) matchingIterator.next();
        }
        io.sentry.android.core.g1.b("No available camera can be found");
        // No matching handle gives null.
        return null;
    }
}
