package app.auth;

public abstract class AbstractResult extends ErrorHandler<AbstractAuthResult> {
    @Override
    public ErrorHandler handleError(Exception error) {
        return super.handleError(error);
    }
}
