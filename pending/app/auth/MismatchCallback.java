/*
 * Consumer that keeps six values given at construction and, on each accept, passes them with the
 * received object, cast to MismatchReport, to a static method of ServerMismatchChecker. The cast
 * fails for any other type, and the stored iterator is shared by every call.
 */
package app.auth;

import java.util.Iterator;
import java.util.function.Consumer;

import unnamed.MismatchReport;
import unnamed.RegistrationOptions;

public final class MismatchCallback implements Consumer {
  public final ServerMismatchChecker outer;
  public final Consumer consumer;
  public final Iterator iterator;
  public final String serverKey;
  public final RegistrationOptions context;
  public final EntrySource options;

  public MismatchCallback(ServerMismatchChecker outer, Consumer consumer, Iterator iterator, String serverKey, RegistrationOptions context, EntrySource options) {
    this.outer = outer;
    this.consumer = consumer;
    this.iterator = iterator;
    this.serverKey = serverKey;
    this.context = context;
    this.options = options;
  }

  @Override
  public final void accept(Object o) {
    ServerMismatchChecker.$r8$lambda$tuFf5pPXFUB14HNxGSQAboidXGI(outer, consumer, iterator, serverKey, context, options, (MismatchReport) o);
  }
}
