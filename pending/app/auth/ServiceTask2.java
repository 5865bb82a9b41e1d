package app.auth;

import unnamed.CookieStore;

public final class ServiceTask2 implements Runnable {
    public final AbstractAuthCallback context;
    public final FidoUafException session;
    public final CookieStore listener;

    public ServiceTask2(AbstractAuthCallback callback, FidoUafException context, CookieStore listener) {
        this.context = callback;
        this.session = context;
        this.listener = listener;
    }

    private Object runTask(int a, Object... args) {
        switch (a % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                FingerprintService.notifyError(context, session, listener);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        runTask(283207);
    }

    public Object dispatch2(int a, Object... args) {
        return runTask(a, args);
    }
}
