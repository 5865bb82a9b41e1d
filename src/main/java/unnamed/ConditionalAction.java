package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction
    implements Function0
{

    public ConditionalAction(Function0 action, boolean flag)
    {
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke()
    {
        // When flag is false the action is skipped; Unit.INSTANCE is returned either way.
        if(flag)
            action.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public final Function0 action;
    public final boolean flag;
}
