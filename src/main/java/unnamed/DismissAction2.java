package unnamed;

import kotlin.jvm.functions.Function0;

public final class DismissAction2
    implements Function0
{

    public DismissAction2(AppNavigator gf5)
    {
        controller = gf5;
    }

    @Override
    public final Object invoke()
    {
        // Pops the controller's back stack to the start destination on each call.
        AppNavigator.popBackTo(controller, HomeDestination.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public final AppNavigator controller;
}
