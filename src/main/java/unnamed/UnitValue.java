package unnamed;

import kotlin.Unit;

/** Kotlin's Unit, as the lowered code hands it back from actions and callbacks. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
