package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose invoke always yields Unit.INSTANCE and does nothing else.
 */
public final class UnitProvider implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
