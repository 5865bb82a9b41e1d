package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** okhttp's toImmutableList: an unmodifiable copy. */
public final class ListCopies {
    private ListCopies() {
    }

    public static List copyOf(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
