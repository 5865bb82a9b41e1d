/*
 * Hands out ReflectiveInvoker4 helpers and DefaultsHolder2.DEFAULT through integer-keyed dispatch.
 * Each public method passes a fixed id to dispatchStatic or dispatchInstance. That id is reduced
 * modulo a value derived from DispatchKey, and a switch on the remainder picks the result. The
 * instance cases call createHelper() or getHelper(); the static cases build a new
 * ReflectiveInvoker4 or return the shared default.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class HelperProvider2 implements ValueSupplierApi {

  public static Object dispatchStatic(int id, Object... args) {
    int key = id % (DispatchKey.value() ^ 0x512bda34);
    switch (key) {
      case 4:
        {
          return (new ReflectiveInvoker4());
        }
      case 3:
        {
          return (DefaultsHolder2.DEFAULT);
        }
    }
    // Any remainder without a case returns null, and the casting callers pass that null on to
    // their own callers.
    return null;
  }

  private Object dispatchInstance(int id, Object... args) {
    int key = id % (DispatchKey.value() ^ 0x512bda34);
    switch (key) {
      case 1:
        {
          return (createHelper());
        }
      case 764:
        {
          return (getHelper());
        }
    }
    return null;
  }

  public ReflectiveInvoker4 getHelper() {
    return (ReflectiveInvoker4) dispatchInstance(52129);
  }

  @Override
  public Object get() {
    return (dispatchInstance(125292));
  }

  public static HelperProvider2 getInstance() {
    return (HelperProvider2) HelperProvider2.dispatchStatic(222995);
  }

  public static ReflectiveInvoker4 createHelper() {
    return (ReflectiveInvoker4) HelperProvider2.dispatchStatic(222996);
  }

  public Object dispatch(int id, Object... args) {
    return dispatchInstance(id, args);
  }
}
