package app.auth;

import java.util.function.Supplier;

public final class InstanceSupplier4 implements Supplier {
    @Override
    public final Object get() {
        return ApiLevelChecker.getSdkInt();
    }
}
