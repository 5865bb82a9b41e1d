package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker11 {

  public static <T> void acceptValue(Consumer<T> consumer, T value) {
    consumer.accept(value);
  }
}
