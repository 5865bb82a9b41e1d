/*
 * Exposes a TaskExecutor through get, getInstance and the static sharedInstance, each routed
 * through a code-based dispatcher. The static side either returns the instance held by
 * InstanceHolder4 or makes a new executor with ServiceFactory13.createBridge. That executor passes
 * NullChecks.checkProvided before it is returned.
 */
package app.auth;

import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

/**
 * Supplies {@link TaskExecutor} instances created by {@link ServiceFactory13#createBridge()},
 * which must not be null.
 */
public final class InstanceProvider4 implements ValueSupplierApi {

    /**
     * Returns the task executor provided by this supplier.
     */
    public TaskExecutor getInstance() {
        return (TaskExecutor) handle(110049);
    }

    private Object handle(int code, Object... args) {
        switch (code % (DispatchKey.value() ^ 0x512bda34)) {
            case 1: {
                return sharedInstance();
            }
            case 764: {
                return getInstance();
            }
            default:
                return null;
        }
    }

    public static InstanceProvider4 getSingleton() {
        // The singleton comes from InstanceHolder4, not from createBridge, so repeated calls
        // return whatever that holder keeps.
        return (InstanceProvider4) handleStatic(214307);
    }

    public static TaskExecutor sharedInstance() {
        return (TaskExecutor) handleStatic(286708);
    }

    /**
     * Static counterpart of handle for members that need no instance; a code whose remainder has
     * no case returns null.
     */
    public static Object handleStatic(int code, Object... args) {
        switch (code % (DispatchKey.value() ^ 0x512bda34)) {
            case 3: {
                return InstanceHolder4.instance;
            }
            case 4: {
                final TaskExecutor executor = ServiceFactory13.createBridge();
                // The check runs before the executor is returned, so a null from createBridge goes
                // no further than this point.
                NullChecks.checkProvided(executor);
                return executor;
            }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return handle(162940);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
