package app.auth;

import java.util.Optional;

import unnamed.ServerErrors;
import unnamed.RegistrationInput;

public abstract class UafError implements ServerErrors.Failure {

    public static Object $dispatch(int dispatchId, Object ...args){
        String value;
        RequestInfo info;
        switch (dispatchId % (EntropySource.nextInt2() ^ 0x512BDA34)){
            default: return null;
            case 2: value= (String) args[0];
            info= (RequestInfo) args[1];
            return new FailureDetails4(
                    value,
                    OptionalWrapper28.wrap(
                            RequestInfo.networkErrorOf(
                                    info
                            )
                    ),
                    info.server(), (Optional) HttpResponseSnapshot.fromNetworkError(info));
        }
    }

    @Override
    abstract public String description();
    @Override
    abstract public RegistrationInput server();
    @Override
    abstract public Optional cause();
    @Override
    abstract public Optional httpError();
    public static UafError create(String description, RequestInfo info) {
        return (UafError) UafError.$dispatch(104258,  description,info);
    }
}
