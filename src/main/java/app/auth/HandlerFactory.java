/*
 * Produces AuthInterceptor objects from a context holder of AppDeviceInfo. It reads the holder
 * each time an interceptor is requested through createInterceptor or get.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class HandlerFactory implements ValueSupplierApi {

  private final ContextHolder<AppDeviceInfo> supplier;

  private HandlerFactory(ContextHolder<AppDeviceInfo> supplier) {
    this.supplier = supplier;
  }

  public static HandlerFactory of(ContextHolder<AppDeviceInfo> supplier) {
    return new HandlerFactory(supplier);
  }

  public static AuthInterceptor wrap(AppDeviceInfo supplier) {
    return new AuthInterceptor(supplier);
  }

  /**
   * Constructs a fresh interceptor on every call; the holder's value is not cached here.
   */
  public AuthInterceptor createInterceptor() {
    return HandlerFactory.wrap(supplier.get());
  }

  @Override
  public Object get() {
    return createInterceptor();
  }
}
