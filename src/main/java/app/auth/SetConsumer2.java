package app.auth;

import java.util.Set;
import java.util.function.Consumer;

public final class SetConsumer2 implements Consumer {
    public final RequestBuilder25 owner;

    public SetConsumer2(RequestBuilder25 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        RequestBuilder25.setExtensionStatic(this.owner, (Set) value);
    }
}
