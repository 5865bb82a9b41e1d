/*
 * Runnable that reports a success to HttpCallback with its stored context, index, header map and
 * label, provided the fixed selector's remainder modulo the ConstantProvider.nextInt2()-based
 * divisor is 0x8F7; otherwise run does nothing.
 */
package app.auth;

import unnamed.HeaderMap;

public final class TaskRunner5 implements Runnable {
    public final RequestCallback2 context;
    public final int index;
    public final HeaderMap task;
    public final String label;

    /**
     * Fields are final and set once, so every run passes the same values.
     */
    public TaskRunner5(RequestCallback2 context, int index, HeaderMap task, String label) {
        this.context = context;
        this.index = index;
        this.task = task;
        this.label = label;
    }

    @Override
    public final void run() {
        this.invoke(274519);
    }

    private Object invoke(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (branch == 0x8F7) {
            HttpCallback.reportSuccess(this.context, index, task, label);
        }
        return null;
    }

    public Object dispatch(int p, Object... args) {
        return invoke(p, args);
    }
}
