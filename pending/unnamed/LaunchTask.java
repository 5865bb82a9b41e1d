package unnamed;

public final class LaunchTask implements tc3 {
    public final aq1 source;
    public final vc3 collector;

    public LaunchTask(aq1 source, vc3 collector) {
        this.source = source;
        this.collector = collector;
    }

    /**
     * Passes eq1.UNDISPATCHED with a fresh nr8 around collector on each call, and always returns
     * k59.a.
     */
    @Override
    public final Object a() {
        fi0.c(this.source, null, eq1.UNDISPATCHED, new nr8(null, this.collector), 1);
        return k59.a;
    }
}
