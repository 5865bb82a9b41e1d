/*
 * ReadyGate subclass that holds a value and hands cleanup tasks to runWhenReady. setValue, refresh
 * and invoke share one dispatcher. Reduced opcodes it does not handle go on to the base class's
 * invoke, so base-class operations are also reachable here. awaitValue just blocks on the
 * inherited awaitReady.
 */
package app.auth;

public class ValueHolder4<T> extends ReadyGate {

    protected T value;

    public void setValue(T value) {
        this.dispatchSet(104257, new Object[]{value});
    }

    public void refresh() {
        this.dispatchSet(133218, new Object[0]);
    }

    private static void clearState() {
        ValueHolder4.dispatchStatic(95578, new Object[0]);
    }

    private static void dispatchReset() {
        ValueHolder4.dispatchStatic(63721, new Object[0]);
    }

    public static void resetAll() {
        ValueHolder4.dispatchStatic(11588, new Object[0]);
    }

    public ValueHolder4() {
    }

    public void awaitValue() throws InterruptedException {
        awaitReady();
    }

    // Unknown reduced opcodes fall through to the base class.
    private Object dispatchSet(int opcode, Object ... args) {
        int op = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (op) {
            case 1: {
                // The new value is assigned before CleanupTask4 is handed to runWhenReady.
                this.value = (T) args[0];
                this.runWhenReady(new CleanupTask4());
                return null;
            }
            case 2: {
                // refresh only schedules CleanupTask5 and leaves value unchanged.
                this.runWhenReady(new CleanupTask5());
                return null;
            }
        }
        // Passes the already reduced op to the base class, not the raw opcode.
        return super.invoke(op, args);
    }

    /**
     * Remainders 3 and 4 call clearState and dispatchReset, which re-enter this dispatcher with
     * their own opcodes. Other remainders do nothing.
     */
    public static Object dispatchStatic(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3: {
                clearState();
                return null;
            }
            case 4: {
                ValueHolder4.dispatchReset();
                return null;
            }
        }
        return null;
    }

    public static void clearValue() {
        // This method is static, so no path from it can reach any instance's value field.
        ValueHolder4.dispatchStatic(249059, new Object[0]);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatchSet(n, objectArray);
    }
}
