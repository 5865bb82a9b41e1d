package app.auth;

import unnamed.ApiErrorInfo;
import unnamed.RegistrationInput;

public abstract class BaseStep extends ErrorHandler<HttpFailure5> {

    private Object dispatch(final int id, final Object... args) {
        int index = id % (RouteKey.value() ^ 0x512bda34);
        switch (index) {
            case 11 -> {
                return this.applyModel((ApiErrorInfo) (args[0]));
            }

            case 14 -> {
                return super.onError((Exception) (args[0]));
            }

            default ->
                    {  }
        }
        return super.invoke(index, args);
    }

    public abstract BaseStep applyModel(final ApiErrorInfo response);

    public BaseStep withModel(final ApiErrorInfo m) {
        return (BaseStep) (dispatch(26075, m));
    }

    @Override
    public ErrorHandler<HttpFailure5> onError(final Exception ex) {
        return (ErrorHandler<HttpFailure5>) (dispatch(159294, ex));
    }

    public abstract BaseStep withInput(final RegistrationInput in);

    @Override
    public Object invoke(final int id, final Object... args) {
        return dispatch(id, args);
    }
}
