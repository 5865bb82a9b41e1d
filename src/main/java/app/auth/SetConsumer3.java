/*
 * Consumer that passes each accepted Set to RequestBuilder25.setAllowStatic for the stored
 * builder; a non-Set argument fails the cast.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

public final class SetConsumer3 implements Consumer {
    public final RequestBuilder25 target;

    public SetConsumer3(RequestBuilder25 req) {
        this.target = req;
    }

    @Override
    public final void accept(Object obj) {
        RequestBuilder25.setAllowStatic(this.target, (Set) obj);
    }
}
