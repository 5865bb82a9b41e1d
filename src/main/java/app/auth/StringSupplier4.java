/*
 * Supplier that waits until get is called before building an object from the stored message
 * through UserDeregistrar.createIllegalState; each call to get builds a new one.
 */
package app.auth;

import java.util.function.Supplier;

public final class StringSupplier4 implements Supplier {
    public final String message;

    public StringSupplier4(String str) {
        this.message = str;
    }

    @Override
    public final Object get() {
        return UserDeregistrar.createIllegalState(this.message);
    }
}
