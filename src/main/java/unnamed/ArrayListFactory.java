package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements tc3 {

    /**
     * Each call returns a new empty ArrayList, so results are never shared.
     */
    @Override
    public final Object a() {
        return new ArrayList();
    }
}
