package app.auth;

import java.util.function.Consumer;

import unnamed.AuthResult;
import unnamed.CryptoObject;
import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;
import unnamed.Authenticator;

public abstract class AbstractAuthCallback {

	public abstract RegistrationOptions getPrompt();

    public abstract Authenticator getAuthenticator();

    public abstract CryptoObject getCryptoObject();

    public abstract AuthResult getResult();

    public abstract UafSession getFailureReason();

    public abstract EntrySource getSettings();

    public abstract ComponentFactory getKeyInfo();

    public abstract RequestHandler getSession();

    public abstract Consumer<RegistrationPolicy> onSuccess();

    public static RequestBuilder24 factory() {
        return (RequestBuilder24) dispatch(173773, new Object[0]);
    }

	public static Object dispatch(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 13: {
                return new PipelineBuilder();
            }
        }
        return null;
    }

    public abstract Object invoke(int n, Object ... objectArray);
}
