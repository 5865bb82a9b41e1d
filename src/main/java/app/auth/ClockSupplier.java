package app.auth;

import java.util.function.Supplier;

/**
 * Questa classe fornisce l'ora del sistema in millisecondi
 */
public final class ClockSupplier implements Supplier{

    @Override
    public Object get() {
        return System.currentTimeMillis();
    }

}
