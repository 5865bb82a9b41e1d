/*
 * Wraps a g99 or an rg3 as a j2 and exposes a q2 through b(). For a g99 the q2 is a new nt1 built
 * around it; for an rg3 it is that rg3's own b(). parse converts other inputs into one of these
 * two cases.
 */
package unnamed;

public final class SequenceWrapper2 extends j2 implements s1 {
    public final j2 source;
    public final q2 delegate;

    public SequenceWrapper2(g99 g99Value) {
        this.source = g99Value;
        this.delegate = new nt1(2, 128, 0, g99Value);
    }

    public SequenceWrapper2(rg3 rg3Value) {
        this.source = rg3Value;
        this.delegate = rg3Value.b();
    }

    /**
     * Checks run in order: null or an existing wrapper, g99, rg3, y2, then any t2. A y2 is turned
     * into a g99 through t2.d.e with false, and a remaining t2 is converted with rg3.i. Anything
     * else is passed to g1.b with its class name, and parse returns null.
     */
    public static SequenceWrapper2 parse(u1 temp) {
        if (temp == null || (temp instanceof SequenceWrapper2)) {
            return (SequenceWrapper2) temp;
        }
        if (temp instanceof g99) {
            return new SequenceWrapper2(g99.i(temp));
        }
        if (temp instanceof rg3) {
            return new SequenceWrapper2((rg3) temp);
        }
        if (temp instanceof y2) {
            y2 tagged = (y2) temp;
            return new SequenceWrapper2(g99.i((t2) t2.d.e(tagged, false)));
        }
        if (temp instanceof t2) {
            return new SequenceWrapper2(rg3.i(temp));
        }
        String name = temp.getClass().getName();
        io.sentry.android.core.g1.b("unknown object in factory: ".concat(name));
        return null;
    }

    @Override
    public final q2 b() {
        return delegate;
    }
}
