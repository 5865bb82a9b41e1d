package unnamed;

public final class ConditionalAction
    implements tc3
{

    public ConditionalAction(tc3 action, boolean flag)
    {
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object a()
    {
        // When flag is false the action is skipped; Unit.INSTANCE is returned either way.
        if(flag)
            action.a();
        return kotlin.Unit.INSTANCE;
    }

    public final tc3 action;
    public final boolean flag;
}
