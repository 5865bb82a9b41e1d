package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueProvider3 implements ValueSupplierApi {

  @Override
  public Object get() {
    return handle(261404);
  }

  public RegistrationGuard getDefaultValue() {
    return ((RegistrationGuard) handle(159281));
  }

  public static Object handleStatic(int n, Object... args) {
    switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
      case 3 -> {
        return SharedHolder.instance;
      }
      case 4 -> {
        return new RegistrationGuard();
      }

    }

    return null;
  }

  public static RegistrationGuard getValue() {
    return ((RegistrationGuard) handleStatic(246164));
  }

  private Object handle(int n, Object... args) {
    switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
      case 764 -> {
        return getDefaultValue();
      }
      case 1 -> {
        return getValue();
      }

    }
    return null;
  }

  public static ValueProvider3 getInstance() {
    return ((ValueProvider3) handleStatic(78195));
  }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
