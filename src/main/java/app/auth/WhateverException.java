package app.auth;

import java.util.function.Supplier;

/** Supplies the exception thrown when a signed transaction lacks its content hash. */
public final class WhateverException implements Supplier {

    public WhateverException() {
    }

    @Override
    public final Object get() {
        return SignedDataBuilder.createIllegalState();
    }
}
