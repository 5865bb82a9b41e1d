/*
 * kind 0 gives a new LinkedHashMap on each call, kind 1 always gives the same gv.a, and any other
 * kind builds an lt5 from a new lt5.a builder.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class MapFactory implements Function0 {
    public final int kind;

    public MapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new LinkedHashMap();
            case 1:
                return gv.a;
            default:
                lt5.a builder = new lt5.a();
                return new lt5(builder);
        }
    }
}
