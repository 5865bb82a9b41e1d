package app.auth;

import java.util.List;
import java.util.function.Consumer;

/**
 * Hands each accepted element, together with the bound list, to
 * {@code AttestationStatement.addFullBasic}.
 */
public final class ListCollector2 implements Consumer {
    public final List list;

    public ListCollector2(final List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object message) {
        AttestationStatement.addFullBasic(this.list, (TlvMessage2) message);
    }
}
