/*
 * Turns HTTP call outcomes into a Boolean passed to the stored callback. Each listener method
 * calls dispatchHandler with a fixed opcode, and the case is chosen from that opcode modulo a
 * value from EntropySource.nextInt2(). The case taking an HttpResponse passes
 * CredentialChecker.isUnauthorized for its status and headers. The case taking an
 * ExceptionProvider logs the IOException and passes false. The case taking an HttpResponse2 passes
 * false.
 */
package app.auth;

import java.io.IOException;
import java.util.function.Consumer;

class ResponseHandler implements HttpResultListener {

    /**
     * Raw Consumer that receives the Boolean result once for each dispatched call that matches a
     * case.
     */
    final Consumer callback;
    final CredentialChecker client;

    public ResponseHandler(CredentialChecker client, Consumer callback) {
        this.callback = callback;
        this.client = client;
    }

    @Override
    public void onRequestSuccess(HttpResponse2 response) {dispatchHandler(195942, response);}

    @Override
    public void onHttpFailure(HttpResponse response) {dispatchHandler(53976, response);}

    @Override
    public void onNetworkFailure(ExceptionProvider e) {dispatchHandler(126411, e);}
    private Object dispatchHandler(int __op, Object... __args) { switch (__op % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 1848: { HttpResponse response = (HttpResponse) __args[0];
        ConsumerCaller.call(this.callback, CredentialChecker.isUnauthorized(response.statusCode(),
                response.headers()));
        return null; }
        // getFailure supplies the IOException, which is logged under CredentialChecker's tag
        // before false is reported.
        case 1883: { IOException e = ((ExceptionProvider) __args[0]).getFailure();
        AppLogger.warnWithThrowable(CredentialChecker.getTag(), e, "" + e);
        ConsumerInvoker20.accept(this.callback, false);
        return null; }
        case 1910: { HttpResponse2 response = (HttpResponse2) __args[0];
        AppLogger.debug(CredentialChecker.getTag(), "");
        ConsumerHelper7.accept(this.callback, false);
        return null; }
        // When no case matches, nothing is logged and the callback is not called.
        default: return null;
    } }

    /**
     * Public passthrough that lets other code run dispatchHandler with any opcode.
     */
    public Object dispatch(int __op, Object... __args) {
        return dispatchHandler(__op, __args);
    }
}
