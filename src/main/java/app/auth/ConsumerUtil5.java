/*
 * Passes value straight to consumer.accept; a null consumer throws NullPointerException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil5 {
   public static void accept(Consumer consumer, Object value) {
      consumer.accept(value);
   }
}
