package app.auth;

import java.util.concurrent.Executor;

import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

public final class ExecutorSupplier implements ValueSupplierApi {
    public static ExecutorSupplier getInstance() {
        return ConstantsHolder12.instance;
    }

    @Override
    public Object get() {
        return createExecutor();
    }

    public Executor createExecutor() {
        return getExecutor();
    }

    public static Executor getExecutor() {
        Executor e = ExecutorFactory.defaultExecutor();
        NullChecks.checkNotNull(e);
        return e;
    }
}
