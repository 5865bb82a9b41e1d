/*
 * Passes obj to consumer.accept, so a raw Consumer can be called statically.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerAccept2 {
    public static void accept(Consumer consumer, Object obj) {
        consumer.accept(obj);
    }
}
