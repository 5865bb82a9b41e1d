package unnamed;

// Wrapper lambda for a two-argument composable
public final class HandlerLambda implements jd3 {
    public HandlerLambda(final j81 handler, 
            final Object arg0, 
            final Object arg1, 
            final int flags) {
        this.handler = handler;
        this.argumentA = arg0;
        this.argumentB = arg1;
        this.flags = flags;
    }

    @Override
    public final Object u(final Object composerObject, final Object changed) {
        final fd1 composer = (fd1) composerObject;
        // The captured flags go through kd6.m with bit 1 always set. The changed argument passed
        // to u is never read.
        this.handler.h(this.argumentA, this.argumentB, composer, kd6.m(this.flags) | 1);
        return k59.a;
    }

    public final j81 handler;

    public final Object argumentA;
    
    public final Object argumentB;

    public final int flags;
}
