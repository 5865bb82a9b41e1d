/*
 * Wraps a RequestCallback2 delegate so that each success, HTTP failure or network failure is
 * packed into a task built from this dispatcher and its argument. postRunnable runs that task and
 * then the onFinally runnable. Public callbacks and static helpers all go through two switches
 * keyed on a code's remainder modulo a ConstantProvider value. A remainder that matches no case
 * does nothing and returns null.
 */
package app.auth;

public class CallbackDispatcher implements RequestCallback2 {

    /** The original Callback. */
    private final RequestCallback2 delegate;

    /** Runnable to execute after dispatching is complete. */
    private final Runnable onFinally;

    /**
     * @param delegate The callback to wrap.
     * @param onFinally Runnable to execute after dispatching is complete.
     */
    private CallbackDispatcher(RequestCallback2 delegate, Runnable onFinally) {
        this.delegate = delegate;
        this.onFinally = onFinally;
    }

    /**
     * The token argument is ignored. It only gives this public constructor a signature distinct
     * from the private one it forwards to.
     */
    public CallbackDispatcher(RequestCallback2 delegate, Runnable onFinally, ConstructorToken token) {
        this(delegate, onFinally);
    }

    /**
     * Runs the target, then always runs the finally runnable.
     */
    private void postRunnable(Runnable target) {
        dispatchInstance(141912, target);
    }

    public static void dispatchSuccess(CallbackDispatcher instance, HttpResponse2 response) {
        dispatchStatic(257748, instance, response);
    }

    private void postSuccess(HttpResponse2 response) {
        dispatchInstance(257755, response);
    }

    public static void dispatchHttpFailure(CallbackDispatcher instance, HttpResponse response) {
        dispatchStatic(75299, instance, response);
    }

    private void postNetworkFailure(ExceptionProvider t) {
        dispatchInstance(225898, t);
    }

    /**
     * Remainders 3, 4 and 5 call postHttpFailure, postSuccess and postNetworkFailure on args[0],
     * passing args[1]. A wrong argument type throws ClassCastException.
     */
    public static Object dispatchStatic(int op, Object... args) {
        Object instance, httpFailure, response, failure;
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 3:
                instance = args[0];
                httpFailure = args[1];
                ((CallbackDispatcher) instance).postHttpFailure((HttpResponse) httpFailure);
                break;
            case 4:
                instance = args[0];
                response = args[1];
                ((CallbackDispatcher) instance).postSuccess((HttpResponse2) response);
                break;
            case 5:
                instance = args[0];
                failure = args[1];
                ((CallbackDispatcher) instance).postNetworkFailure((ExceptionProvider) failure);
                break;
        }
        return null;
    }

    private Object dispatchInstance(int op, Object... args) {
        Object runnable, response, t;
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            // The finally block runs onFinally even when the runnable throws, and the exception
            // still propagates to the caller.
            case 8:
                runnable = args[0];
                try {
                    ((Runnable) runnable).run();
                } finally {
                    onFinally.run();
                }
                break;
            // Cases 9 to 11 hand the argument straight to the matching delegate method, without
            // onFinally.
            case 9:
                response = args[0];
                delegate.onHttpFailure((HttpResponse) response);
                break;
            case 10:
                t = args[0];
                delegate.onNetworkFailure((ExceptionProvider) t);
                break;
            case 11:
                response = args[0];
                delegate.onRequestSuccess((HttpResponse2) response);
                break;
            // Each of these cases wraps the argument with this dispatcher in a task and sends it
            // through postRunnable, so onFinally follows the task.
            case 1848:
                response = args[0];
                postRunnable(new DelegatingTask(this, (HttpResponse) response));
                break;
            case 1883:
                t = args[0];
                postRunnable(new TaskRunner3(this, (ExceptionProvider) t));
                break;
            case 1910:
                response = args[0];
                postRunnable(new RunnableTask(this, (HttpResponse2) response));
                break;
        }
        return null;
    }

    public static void dispatchNetworkFailure(CallbackDispatcher instance, ExceptionProvider t) {
        dispatchStatic(75301, instance, t);
    }

    private void postHttpFailure(HttpResponse response) {
        dispatchInstance(269337, response);
    }

    @Override
    public void onNetworkFailure(ExceptionProvider t) {
        dispatchInstance(190123, t);
    }

    @Override
    public void onHttpFailure(HttpResponse response) {
        dispatchInstance(114792, response);
    }

    @Override
    public void onRequestSuccess(HttpResponse2 response) {
        dispatchInstance(74310, response);
    }

    /**
     * Exposes the private instance switch to callers that already hold a code.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
