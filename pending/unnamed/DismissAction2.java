package unnamed;

public final class DismissAction2
    implements tc3
{

    public DismissAction2(gf5 gf5)
    {
        controller = gf5;
    }

    @Override
    public final Object a()
    {
        // Passes the controller and TargetRoute.INSTANCE to jf5.a on each call.
        jf5.a(controller, TargetRoute.INSTANCE);
        return k59.a;
    }

    public final gf5 controller;
}
