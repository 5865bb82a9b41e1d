package app.auth;

import java.util.Set;

// The index of the first candidate that the set holds, or -1.
public class SetSearch {

    public static int indexIn(Object[] candidates, Set<?> set) {
        for (int i = 0; i < candidates.length; i++) {
            if (set.contains(candidates[i])) {
                return i;
            }
        }
        return -1;
    }
}
