package unnamed;

import kotlin.Unit;

/**
 * An Action whose get always yields Unit.INSTANCE and does nothing else.
 */
public final class UnitProvider implements Action {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
