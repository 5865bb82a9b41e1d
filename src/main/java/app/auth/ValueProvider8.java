/*
 * Supplies a new CommandBuilder3 on each get by reading the Argon2Hasher from its holder and
 * wrapping it; wrap serves callers that already hold a hasher.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ValueProvider8 implements ValueSupplierApi {

    private final ContextHolder<Argon2Hasher> source;

    private ValueProvider8(ContextHolder<Argon2Hasher> source) {
        this.source = source;
    }

    public static ValueProvider8 of(ContextHolder<Argon2Hasher> source) {
        return new ValueProvider8(source);
    }

    @Override
    public Object get() {
        return getValue();
    }

    public CommandBuilder3 getValue() {
        return wrap(source.get());
    }

    public static CommandBuilder3 wrap(Argon2Hasher hasher) {
        return new CommandBuilder3(hasher);
    }

}
