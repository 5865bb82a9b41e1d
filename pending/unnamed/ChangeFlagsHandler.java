package unnamed;

/**
 * Each call to u forwards the stored state and callback to xs8.a, together with a value derived
 * from flags.
 */
public final class ChangeFlagsHandler implements jd3 {

    public final cu8 state;
    public final j81 callback;
    public final int flags;

    public ChangeFlagsHandler(cu8 state, j81 callback, int flags) {
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object u(Object composer, Object composerValue) {
        fd1 c = (fd1) composer;
        ((Integer) composerValue).intValue();
        // Bit 0 is always set on flags before kd6.m. The incoming Integer is unboxed only to force
        // the cast.
        int n = kd6.m(flags | 1);
        xs8.a(this.state, this.callback, c, n);
        return k59.a;
    }
}
