package app.auth;

public abstract class AbstractRequest extends OperationResult<BaseError> {

    @Override
    public Object invoke(int branch, Object... args) {
        return super.invoke(branch, args);
    }
}
