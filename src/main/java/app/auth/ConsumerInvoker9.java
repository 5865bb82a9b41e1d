package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker9 {

  /**
   * Passes {@code op} to {@code con}.
   */
  public static <T> void accept(Consumer<T> con, T op) {
    con.accept(op);
  }
}
