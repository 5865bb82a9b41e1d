package unnamed;

public final class DismissAction2
    implements tc3
{

    public DismissAction2(AppNavigator gf5)
    {
        controller = gf5;
    }

    @Override
    public final Object a()
    {
        // Pops the controller's back stack to the start destination on each call.
        AppNavigator.popBackTo(controller, HomeDestination.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public final AppNavigator controller;
}
