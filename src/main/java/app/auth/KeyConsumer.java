/*
 * Consumer that casts each value to String and passes it to the target's tag method.
 */
package app.auth;

import java.util.function.Consumer;

public final class KeyConsumer implements Consumer
{
    public final ErrorBuilder3 target;
    
    public KeyConsumer(final ErrorBuilder3 target) {
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o) {
        this.target.tag((String)o);
    }
}
