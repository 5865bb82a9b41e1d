/*
 * Callback-style source that gets the out-of-band operations for given registration options and
 * delivers them through the supplied consumer.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.OperationsBatch;
import unnamed.RegistrationOptions;

@FunctionalInterface
public interface OutOfBandSource {
  void getOutOfBandOperations(RegistrationOptions options, Consumer<OperationsBatch> handoffBackChannel);
}
