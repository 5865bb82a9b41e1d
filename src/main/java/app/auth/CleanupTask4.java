/*
 * A Runnable whose run passes a fixed code to runTask. runTask calls ValueHolder4.resetAll only
 * when the code's remainder by the seed-derived divisor is 2295.
 */
package app.auth;

public final class CleanupTask4 implements Runnable {

    private Object runTask(int key, Object... optional) {
        switch (key % (RandomSeedDispatcher.seed() ^ 0x512bda34)) {
            case 2295:
                ValueHolder4.resetAll();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() { runTask(68903); }
    public Object dispatch(int what, Object... optionalArgs) {
        return runTask(what, optionalArgs);
    }
}
