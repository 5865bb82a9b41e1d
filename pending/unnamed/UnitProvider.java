package unnamed;

/**
 * An Action whose get always yields Unit.INSTANCE and does nothing else.
 */
public final class UnitProvider implements Action {

    @Override
    public final Object get() {
        return Unit.INSTANCE;
    }
}
