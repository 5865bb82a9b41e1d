/*
 * Runnable holding an owner, a name and callback data. run passes a fixed opcode to runInternal,
 * which calls TaskDispatcher.executeJobFor with those three fields only when the opcode reduces to
 * 2295 and otherwise does nothing.
 */
package app.auth;

public final class NotifyRunnable implements Runnable {

    public final Executable callbackData;
    public final TaskDispatcher owner;
    public final String name;

    public NotifyRunnable(TaskDispatcher owner, String name, Executable callbackData) {
        this.owner = owner;
        this.name = name;
        this.callbackData = callbackData;
    }

    private Object runInternal(int opcode, Object... rest) {
        int key = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        if (key != 2295) {
            return null;
        } else {
            TaskDispatcher.executeJobFor(this.owner, this.name, this.callbackData);
            return null;
        }
    }

    @Override
    public final void run() {
        runInternal(181847);
    }

    public Object dispatch(int opcode, Object... rest) {
        return runInternal(opcode, rest);
    }
}
