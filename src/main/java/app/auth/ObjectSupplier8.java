/*
 * Supplier that creates a new ReflectiveInvoker12 on every get call rather than sharing one
 * instance.
 */
package app.auth;

import java.util.function.Supplier;

public final class ObjectSupplier8 implements Supplier {

  @Override
  public final Object get() {
    return new ReflectiveInvoker12();
  }
}
