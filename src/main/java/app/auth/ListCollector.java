/*
 * Adapts Consumer so that each accepted item, cast to TlvValue, is added to the held list through
 * AttestationStatement.addSurrogateBasic.
 */
package app.auth;

import java.util.List;
import java.util.function.Consumer;

public final class ListCollector implements Consumer {

    public final List list;

    public ListCollector(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object o) {
        AttestationStatement.addSurrogateBasic(this.list, ((TlvValue) (o)));
    }
}
