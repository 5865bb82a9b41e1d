/*
 * A callback with two behaviours chosen by kind. Kind 0 casts its argument to EventPayload and
 * returns UnitValue.INSTANCE. Every other kind casts it to Integer and returns null. A non-null
 * argument of another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {

    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                value = (EventPayload) value;
                return UnitValue.INSTANCE;
            default:
                value = (Integer) value;
                return null;
        }
    }
}
