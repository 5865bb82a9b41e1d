package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker22 {

    /** forwards its argument to the target consumer. */
    public static void accept(Consumer c, Object v) { c.accept(v); }
}
