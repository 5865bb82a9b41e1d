package app.auth;

import java.util.function.Consumer;

public final class ConsumerForwarder {

  /**
   * Applies {@code self}'s {@code accept} to {@code obj}.
   *
   * @param self the consumer
   * @param obj the object on which {@code self} is to be applied
   * @param <T> the type of the member
   */
  public static <T> void accept(Consumer<T> self, T obj) {
    self.accept(obj);
  }
}
