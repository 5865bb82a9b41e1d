package unnamed;

// State update callback
public final class StateSetter implements vc3 {
    public StateSetter(final yb5 state) {
        this.state = state;
    }

    @Override
    public final Object j(final Object state) {
        // A value that is not an si4 throws ClassCastException.
        this.state.setValue((si4)state);
        return k59.a;
    }

    public final yb5 state;
}
