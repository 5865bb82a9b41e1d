/*
 * Asks the server, with retries, whether a dispatch target is defined.
 * checkDispatchTargetDefinedInServer builds a RetryTask from the manager's retry policy and
 * executor, gives it a CallbackConsumer3 that holds this checker and both callbacks, and starts
 * it. runCheckDispatchTarget takes the callbacks and a RetryTask and sends one request. The
 * request gets a random UUID subject, the current time, the relying party's name as issuer and its
 * optional target as audience. It is sent through DeviceRegistrationManager.dispatchRegistration,
 * and the reply goes to a ResponseCallbackHandler.
 */
package app.auth;

import java.util.UUID;
import java.util.function.Consumer;

import unnamed.RegistrationOptions;

class DispatchTargetChecker {
    final DeviceRegistrationManager client;
    private final UserAccount user;
    private final TargetConfig rp;
    private final RegistrationOptions config;
    private final EntrySource clientConfig;

    public static void runCheckDispatchTarget(DispatchTargetChecker checker, Consumer<Boolean> onSuccess, Consumer<RegistrationException> onError, RetryTask retry) {
        checker.checkDispatchTargetLambda(onSuccess, onError, retry);
    }

    private DispatchTargetChecker(DeviceRegistrationManager client, UserAccount user, TargetConfig rp, RegistrationOptions config, EntrySource clientConfig) {
        this.client = client;
        this.user = user;
        this.rp = rp;
        this.config = config;
        this.clientConfig = clientConfig;
    }

    /* synthetic */ public DispatchTargetChecker(DeviceRegistrationManager client, UserAccount user, TargetConfig rp, RegistrationOptions config, EntrySource clientConfig, Unused unused) {
        this(client, user, rp, config, clientConfig);
    }

    final void checkDispatchTargetDefinedInServer(Consumer<Boolean> checkSuccess, Consumer<RegistrationException> checkFailed) {
        RetryTask newTask = new RetryTask(DeviceRegistrationManager.getRetryPolicy(), DeviceRegistrationManager.getExecutor(client), new CallbackConsumer3(this, checkSuccess, checkFailed));
        newTask.start();
    }

    private void checkDispatchTargetLambda(Consumer checkSuccess, Consumer checkFailed, RetryTask retry) {
        sendDispatchTargetDefinedCheckRequest(retry, checkSuccess, checkFailed);
    }

    private void sendDispatchTargetDefinedCheckRequest(RetryTask retry, Consumer<Boolean> checkSuccess, Consumer<RegistrationException> checkFailed) {
        ResponseCallbackHandler responseCallback = new ResponseCallbackHandler(this, checkSuccess, checkFailed, retry);
        // The timeout field receives the current epoch milliseconds, and an absent target becomes
        // a null audience through OptionalOrElseB.orDefault.
        TypeAdapterHolder checkRegistrationRequest = TypeAdapterHolder.builder().withSubject(UUID.randomUUID().toString()).withTimeout(System.currentTimeMillis()).withIssuer(rp.getName()).withAudience((String) OptionalOrElseB.orDefault(rp.target(), null)).build();
        try {
            DeviceRegistrationManager.dispatchRegistration(client, user, DeviceRegistrationManager.buildRequestKey(client, checkRegistrationRequest), config, responseCallback, clientConfig);
        } catch (RegistrationException e) {
            Consumers5.accept(checkFailed, e);
        }
    }

}
