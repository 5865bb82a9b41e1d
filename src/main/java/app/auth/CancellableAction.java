package app.auth;

final class CancellableAction {

    private final boolean cancelled;
    private final Runnable action;

    private CancellableAction(boolean cancelled, Runnable action) {
        this.cancelled = cancelled;
        this.action = action;
    }

    public CancellableAction(boolean cancelled, Runnable action, EmptyHolder20 marker) {
        this(cancelled, action);
    }

    public static boolean isCancelled(CancellableAction arg) {
        return ((boolean) $dispatch(130321, (Object) arg));
    }

    public static Runnable getAction(CancellableAction arg) {
        return ((Runnable) $dispatch(196930, (Object) arg));
    }

    public static Object $dispatch(int dispatchId, Object ...args){
        switch (dispatchId % (EntropySource.nextInt2() ^ 0x512BDA34)){
            default: return null;
            case 1: return ((CancellableAction)args[0]).cancelled;
            case 2: return ((CancellableAction)args[0]).action;
        }
    }
}
