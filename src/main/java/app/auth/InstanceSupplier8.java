package app.auth;

import java.util.function.Supplier;

/** The exception for an answer without a body. */
final class InstanceSupplier8 implements Supplier<NullPointerException> {
    @Override
    public NullPointerException get() {
        return HttpFailureCallback.throwNullPointer();
    }
}
