package app.auth;

public abstract class BaseAdapter extends OperationResult<AbstractServiceError>
{
    public BaseAdapter() {
    }
    
    @Override
    public Object dispatch(final int code, final Object... args) {
        return super.dispatch(code, args);
    }
}
