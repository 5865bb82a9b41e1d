/*
 * Implementation of vu3 whose methods ignore their input, with f always returning
 * io.sentry.protocol.v.d; callers share the single INSTANCE.
 */
package unnamed;

public final class NoOpScope
    implements vu3
{

    @Override
    public final void b(boolean flag)
    {
    }

    @Override
    public final void c(ck6 ck6, ey8 ey8)
    {
    }

    @Override
    public final void d(ck6 ck6)
    {
    }

    @Override
    public final void e()
    {
    }

    @Override
    public final io.sentry.protocol.v f()
    {
        return io.sentry.protocol.v.d;
    }

    public static final NoOpScope INSTANCE;
    static 
    {
        INSTANCE = new NoOpScope();
    }
}
