package app.auth;

import unnamed.RegistrationInput;
import unnamed.ServerContract;

public abstract class DispatchHandle implements ServerContract.Endpoint {

    @Override
    public abstract String dispatchTargetId();

    @Override
    public abstract RegistrationInput server();

    public static ConfigBuilder9 createHandle() {
        return new SignatureBuilder();
    }
}
