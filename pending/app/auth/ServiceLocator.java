package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ServiceHandle;
import unnamed.ServiceRegistry;

public final class ServiceLocator
implements ValueSupplierApi {
  public static ServiceLocator getInstance() {
    return ServiceLocatorHolder.INSTANCE;
  }

  public static ServiceHandle getService() {
    ServiceHandle secure2 = ServiceFactory13.createSecure();
    ServiceRegistry.register(secure2);
    return secure2;
  }

  public ServiceHandle getServiceLazy() {
    return getService();
  }

  @Override
  public Object get() {
    return this.getServiceLazy();
  }
}
