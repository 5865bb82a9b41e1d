/*
 * Consumer that captures a registration handler, a URI, registration options, an entry source and
 * a callback. Given an IntegrityResponse, it forwards that response with the captured values to
 * sendRegistrationDataRequest. The accepted value must be an IntegrityResponse or null, or the
 * cast fails.
 */
package app.auth;

import java.net.URI;
import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class ResponseConsumer
  implements Consumer
{
  public final UafRegistrationHandler owner;
  public final URI field;
  public final RegistrationOptions options;
  public final EntrySource source;
  public final RequestCallback2 callback;

  public ResponseConsumer(UafRegistrationHandler owner, URI field, RegistrationOptions options, EntrySource source, RequestCallback2 callback) {
    this.owner = owner;
    this.field = field;
    this.options = options;
    this.source = source;
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    this.owner.sendRegistrationDataRequest(this.field, this.options, this.source, this.callback, (IntegrityResponse)value);
  }
}
