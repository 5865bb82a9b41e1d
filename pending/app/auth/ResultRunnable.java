/*
 * Holds the eight values captured for one registration progress check and replays them later as a
 * Runnable. The constructor stores them in final public fields. run() enters the private dispatch,
 * and the selected case forwards every field to a static method on UafRegistrationHandler. That
 * call passes them as owner, name, session, options, cipher, resultCallback, onDone, consumer,
 * which differs from the constructor's parameter order.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationPolicy;

public final class ResultRunnable implements Runnable {

    public final RemoteConfig2 session;
    public final String name;
    public final RegistrationPolicy resultCallback;
    public final AuthenticatorSelectionFlow options;
    public final UafRegistrationHandler owner;
    public final ComponentFactory cipher;
    public final Runnable onDone;
    public final Consumer consumer;

    public ResultRunnable(UafRegistrationHandler owner, String name, RemoteConfig2 session,
                          AuthenticatorSelectionFlow options, ComponentFactory cipher,
                          RegistrationPolicy resultCallback, Runnable onDone, Consumer consumer) {
        this.owner = owner;
        this.name = name;
        this.session = session;
        this.options = options;
        this.cipher = cipher;
        this.resultCallback = resultCallback;
        this.onDone = onDone;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        this.dispatch(152887);
    }

    /**
     * The case is picked from the remainder of id against a modulus read from DispatchKey at call
     * time; any unmatched remainder returns null and runs nothing.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (DispatchKey.get() ^ 0x512bda34)) {
            case 2295:
                UafRegistrationHandler.lambda$progressCheck$2$UafRegistrationHandler(this.owner, this.name, this.session,
                        this.options, this.cipher, this.resultCallback, this.onDone, this.consumer);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
