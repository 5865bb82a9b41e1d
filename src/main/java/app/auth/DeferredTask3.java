/*
 * Runnable that captures a processor, a username string and a callback when constructed. run sends
 * 2295 through a switch keyed on its remainder by a runtime value, and the matching case hands all
 * three captured values to AsmAuthenticationProcessor.proceedWithUsername. Any other remainder
 * does nothing.
 */
package app.auth;

public final class DeferredTask3 implements Runnable {
    public final AsmAuthenticationProcessor processor;
    public final String name;
    public final AbstractAuthCallback callback;

    public DeferredTask3(AsmAuthenticationProcessor asmAuthenticationProcessor, String str, AbstractAuthCallback abstractAsmAuthCallback) {
        this.processor = asmAuthenticationProcessor;
        this.name = str;
        this.callback = abstractAsmAuthCallback;
    }

    private Object dispatchRun(int i, Object... args) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                AsmAuthenticationProcessor.proceedWithUsername(this.processor, this.name, this.callback);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchRun(2295, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRun(i, args);
    }
}
