package app.auth;

/// Runs the owner's callback for the given task.
public final class TaskRunner3 implements Runnable {
    public final CallbackDispatcher owner;
    public final ExceptionProvider task;

    public TaskRunner3(CallbackDispatcher owner, ExceptionProvider task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        dispatch(149991);
    }

    // Routes an encoded method id to its implementation.
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                CallbackDispatcher.dispatchNetworkFailure(owner, task);
                return null;
        }
        return null;
    }

    public Object invokeDispatch(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
