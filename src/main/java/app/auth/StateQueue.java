/*
 * Tracks a closed flag, a depth counter and a deque of CancellableAction items for one queue. The
 * static accessors pass the queue to dispatchStatic. Its cases, chosen by an op code reduced
 * modulo a seed, read depth, write depth, write closed or ask the instance's canAccept. getItems
 * differs: it returns the live deque directly, so callers share and change the same storage.
 */
package app.auth;

import java.util.ArrayDeque;
import java.util.Deque;

public final class StateQueue {
    private boolean closed = false;
    private int depth = 0;
    private final Deque<CancellableAction> items = new ArrayDeque<>();

    private StateQueue() {}

    public StateQueue(AccessMarker marker) {
        this();
    }

    public Object invoke(int op, Object... args) {
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        switch (op % seed) {
            case 8:
                final CancellableAction task = (CancellableAction) args[0];
                // && binds tighter than ||, so a depth of zero accepts any task even when closed;
                // otherwise the queue must be open and the task not cancelled. For example, depth
                // 0 and closed gives true, depth 2 and open with a live task gives true, and depth
                // 2 and closed gives false.
                return depth == 0 || !closed && !CancellableAction.isCancelled(task);
            default:
                return null;
        }
    }

    private boolean canAccept(CancellableAction task) {
        return (Boolean) invoke(95576, task);
    }

    public static boolean tryPush(StateQueue queue, CancellableAction task) {
        return (Boolean) dispatchStatic(182453, queue, task);
    }

    public static void setDepth(StateQueue queue, int depth) {
        dispatchStatic(55027, queue, depth);
    }

    public static Deque getItems(StateQueue queue) {
        return queue.items;
    }

    public static void setClosed(StateQueue queue, boolean closed) {
        dispatchStatic(130324, queue, closed);
    }

    public static Object dispatchStatic(int op, Object... args) {
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        switch (op % seed) {
            case 1:
                return ((StateQueue) args[0]).depth;
            case 3:
                ((StateQueue) args[0]).depth = (Integer) args[1];
                return null;
            case 4:
                ((StateQueue) args[0]).closed = (Boolean) args[1];
                return null;
            case 5:
                return ((StateQueue) args[0]).canAccept((CancellableAction) args[1]);
            default:
                return null;
        }
    }

    public static int getDepth(StateQueue queue) {
        return (Integer) dispatchStatic(66609, queue);
    }
}
