/*
 * Registers a wo0 listener on control for the id that control.v() returns, exposes its completion
 * as a future, and links that future to target on the ge2 executor. If registering throws, the
 * future fails with that exception and target is still linked.
 */
package unnamed;

public final class WaitForSessionUpdate
    implements Runnable
{

    public WaitForSessionUpdate(ap0 ap0, zn0.a a1)
    {
        control = ap0;
        target = a1;
    }

    @Override
    public final void run()
    {
        ap0 control = this.control;
        long l = control.v();
        zn0.a completer = new zn0.a<>();
        zn0.d future = new zn0.d<>(completer);
        completer.b = future;
        completer.a = uo0.class;
        try
        {
            control.l(new wo0(l, completer));
            completer.a = "waitForSessionUpdateId:" + l;
        }
        catch(Exception exception)
        {
            future.b(exception);
        }
        ge2 executor = ge2.a();
        ge3.e(true, future, target, executor);
    }

    public final ap0 control;
    public final zn0.a target;
}
