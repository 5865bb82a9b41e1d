/*
 * Declares an abstract registry listener whose abstract methods supply a server registration input
 * and two names. Its static dispatch returns a new RequestBuilder47 only when the hint falls in
 * bucket 2, and null for every other bucket.
 */
package app.auth;

import unnamed.DeviceRegistry;
import unnamed.RegistrationInput;

public abstract class MobileDeviceSource implements DeviceRegistry.Listener {
  public static Object dispatch(int hint, Object... args) {
    // The operation is chosen by the hint modulo a runtime key.
    int bucket = hint % (ConstantProvider.nextInt2() ^ 0x512bda34);
    return bucket != 2 ? null : new RequestBuilder47();
  }

  public static RequestBuilder36 get() {
    // The cast result is null whenever the fixed hint lands outside bucket 2.
    return (RequestBuilder36)dispatch(211410);
  }

  @Override
  public abstract RegistrationInput server();

  @Override
  public abstract String nameInServer();

  @Override
  public abstract String nameInMobileDevice();
}
