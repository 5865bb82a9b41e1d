package app.auth;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.RegistrationInput;
import unnamed.RegistrationOptions;

class ModifyDeviceCallback implements HttpResultListener {
    final CountDownLatch latch;
    final RegistrationInput client;
    final RegistrationOptions storage;
    final EntrySource callback;
    final AtomicReference result;
    final URI uri;
    final DeviceCredentialsSyncer service;

    public ModifyDeviceCallback(DeviceCredentialsSyncer syncer, CountDownLatch latch, RegistrationInput client, RegistrationOptions storage, EntrySource callback, AtomicReference result, URI uri) {
        this.latch = latch;
        this.client = client;
        this.storage = storage;
        this.callback = callback;
        this.result = result;
        this.uri = uri;
        this.service = syncer;
    }

    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                handleHttpResponse((HttpResponse) args[0], (AtomicReference) args[1], (CountDownLatch) args[2], (Boolean) args[3]);
                return null;
            case 2:
                handleError((AtomicReference) args[0], (CountDownLatch) args[1], (WrappedException2) args[2]);
                return null;
            case 4:
                AtomicReference<Object> finalResult = (AtomicReference) args[0];
                CountDownLatch latch0 = (CountDownLatch) args[1];
                WrappedException2 e0 = (WrappedException2) args[2];
                finalResult.set(e0);
                latch0.countDown();
                return null;
            case 5:
                HttpResponse httpResponse0 = (HttpResponse) args[0];
                AtomicReference<Object> finalResult0 = (AtomicReference) args[1];
                CountDownLatch latch1 = (CountDownLatch) args[2];
                boolean isConnectivityErrorMessage0 = (boolean) args[3];
                if (isConnectivityErrorMessage0) {
                    AppLogger.verbose(DeviceCredentialsSyncer.getTag(), SystemUtil2.decode("",
                            (short) (EntropySource.nextInt2() ^ 0xffff9ac5), (short) (EntropySource.nextInt2() ^ 0xffffd0ca)));
                } else {
                    String errorBody0 = DeviceCredentialsSyncer.describeError(httpResponse0.body().orElse(null));
                    AppLogger.debug(DeviceCredentialsSyncer.getTag(), errorBody0);
                    finalResult0.set(new FingerprintError(errorBody0));
                }
                latch1.countDown();
                return null;
        }
        return null;
    }

    private Object dispatch(int action, Object... args) {
        switch (action % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1848:
                HttpResponse httpResponse = (HttpResponse) args[0];
                int responseStatus = httpResponse.statusCode();
                DeviceCredentialsSyncer syncer = this.service;
                if (responseStatus != HttpURLConnection.HTTP_FORBIDDEN) {

                    ResultHttpCallback innerCallback = new ResultHttpCallback(this.result, this.latch);
                    syncer.logAndCreateModifyDeviceServiceExceptionAsync(
                            httpResponse,
                            this.client.baseUrl(),
                            DispatchTarget2.DEFAULT,
                            this.storage,
                            this.callback,
                            innerCallback);
                } else {
                    LatchCallback checkCallback = new LatchCallback(httpResponse, this.result, this.latch);
                    DeviceCredentialsSyncer.getServiceAvailability(syncer).isModifyDeviceCredentialsServiceAvailableInBackendAsync(DispatchTarget2.DEFAULT,
                            responseStatus,
                            this.uri,
                            this.storage,
                            this.callback,
                            checkCallback);

                }
                break;
            case 1883:
                ExceptionProvider e = (ExceptionProvider) args[0];
                IOException ex = e.getFailure();
                String message = StringDecryptorF.decode("", (short) (OffsetSeed.value() ^ 0xffffe9cc))
                        + this.client.baseUrl().getHost()
                        + ReflectionHelper2.decode("", (short) (KeySeed.value() ^ 0xe0c)) + ex;
                AppLogger.warnWithThrowable(DeviceCredentialsSyncer.getTag(), ex, message);
                this.result.set(new WrappedKey(message, e));
                this.latch.countDown();
                break;
            case 1910:
                HttpResponse2 httpResponse2 = (HttpResponse2) args[0];
                this.latch.countDown();
                break;

        }
        return null;
    }

    public static void handleSuccess(AtomicReference result, CountDownLatch latch, WrappedException2 error) {
        dispatchStatic(60818, result, latch, error);
    }

    private static void handleHttpResponse(HttpResponse response, AtomicReference result, CountDownLatch latch, Boolean callback) {
        dispatchStatic(40549, response, result, latch, callback);
    }

    private static void handleError(AtomicReference result, CountDownLatch latch, WrappedException2 error) {
        dispatchStatic(8692, result, latch, error);
    }

    public static void handleResponse(HttpResponse response, AtomicReference result, CountDownLatch latch, Boolean callback) {
        dispatchStatic(95569, response, result, latch, callback);
    }

    @Override
    public void onHttpFailure(HttpResponse response) {
        dispatch(111896, response);
    }

    @Override
    public void onNetworkFailure(ExceptionProvider failure) {
        dispatch(22155, failure);
    }

    @Override
    public void onRequestSuccess(HttpResponse2 response) {
        dispatch(100374, response);
    }

    public Object dispatchEntry(int a, Object... args) {
        return dispatch(a, args);
    }
}
