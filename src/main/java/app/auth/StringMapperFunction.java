/*
 * A Function that casts its argument to String and passes it, with the stored RecordBuilder3, to
 * DeviceCredentialsSyncer.getRequestByName.
 */
package app.auth;

import java.util.function.Function;

public final class StringMapperFunction implements Function {
  public final RecordBuilder3 mapper;

  public StringMapperFunction(RecordBuilder3 mapper) {
  this.mapper = mapper;
  }

  @Override
  public final Object apply(Object arg) {
    // An argument that is not a String throws ClassCastException.
    return DeviceCredentialsSyncer.getRequestByName(mapper, (String) arg);
  }
}
