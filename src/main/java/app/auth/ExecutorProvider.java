/*
 * Supplies TaskDispatcher instances built from an Executor and a map from Executable classes to
 * their instance providers. Both inputs are held as ContextHolders, and get is called on each
 * holder every time a dispatcher is built. Construction and creation go through dispatchStatic,
 * and instance calls through dispatchInstance. In both, the selector's remainder over a modulus
 * derived from EntropySource picks the case, and an unmatched remainder yields null.
 */
package app.auth;

import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.ContextHolder;
import unnamed.InstanceProvider;
import unnamed.ValueSupplierApi;

/**
 * Provides the {@link TaskDispatcher}.
 */
public final class ExecutorProvider implements ValueSupplierApi {
    /**
     * Kept as a holder and read only when a dispatcher is built.
     */
    private final ContextHolder<Executor> executor;
    private final ContextHolder<Map<Class<? extends Executable>,
                                                                    InstanceProvider<Executable>>>                 handlerProviders;

    /**
     * Private: instances come from of, through dispatchStatic.
     */
    private ExecutorProvider(final ContextHolder<Executor> executor,
                             final ContextHolder<Map<Class<? extends Executable>,
                                                                                     InstanceProvider<Executable>>>
                                     handlerProviders) {
        this.executor = executor;
        this.handlerProviders = handlerProviders;
    }

    /**
     * Case 1 reads both holders and builds a dispatcher. Case 764 calls createValue, which
     * dispatches again with 231681, so what get returns depends on where both selectors land.
     */
    private <T extends Object> T dispatchInstance(int selector, Object... args) {
        switch (selector % (int)(0x512bda34 ^ EntropySource.nextInt2())) {
        case 1: return (T) createProvider(executor.get(), handlerProviders.get());
        case 764: return (T) createValue();
        }
        return null;
    }

    /**
     * Static path that needs no provider instance; the executor and map go into args in that
     * order.
     */
    public static TaskDispatcher createProvider(final Executor executor,
                                         final Map<Class<? extends Executable>,
                                                 InstanceProvider<Executable>> handlerProviders) {
        return (TaskDispatcher) dispatchStatic(286708, executor, handlerProviders);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (int)(0x512bda34 ^ EntropySource.nextInt2())) {
        // A non-ContextHolder argument fails at the cast; the generic type parameters are not
        // checked at run time.
        case 3: { ContextHolder<Executor> executor = (ContextHolder<Executor>)args[0];
                  ContextHolder<Map<Class<? extends Executable>,
                                                                              InstanceProvider<Executable>>> handlerProviders = (ContextHolder<Map<Class<? extends Executable>,
                                                                                                                       InstanceProvider<Executable>>>)args[1];
                  return new ExecutorProvider(executor, handlerProviders); }
        // Each time this case runs it builds a new TaskDispatcher; nothing is cached.
        case 4: { Executor executor = (Executor)args[0];
                  Map<Class<? extends Executable>,
                                                  InstanceProvider<Executable>> handlerProviders = (Map<Class<? extends Executable>,
                                                                                          InstanceProvider<Executable>>)args[1];
                  return new TaskDispatcher(executor, handlerProviders); }
        }
        return null;
    }

    public static ExecutorProvider of(final ContextHolder<Executor> executor,
                               final ContextHolder<Map<Class<? extends Executable>,
                                       InstanceProvider<Executable>>> handlerProviders) {
        // Returns null when 115843 does not reduce to case 3.
        return (ExecutorProvider) dispatchStatic(115843, executor, handlerProviders);
    }

    /**
     * Raw ValueSupplierApi entry; it follows the same dispatch path as createValue but starts with
     * selector 171628.
     */
    @Override
	public Object get() {
        return dispatchInstance(171628);
    }

    public TaskDispatcher createValue() {
        return (TaskDispatcher) dispatchInstance(231681);
    }

    /**
     * Lets callers reach the instance switch with any selector and arguments.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }
}
