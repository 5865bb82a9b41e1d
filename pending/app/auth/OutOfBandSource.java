package app.auth;

import java.util.function.Consumer;

import unnamed.OutOfBandOperation;
import unnamed.RegistrationOptions;

@FunctionalInterface
public interface OutOfBandSource {
  void getOutOfBandOperations(RegistrationOptions options, Consumer<OutOfBandOperation> handoffBackChannel);
}
