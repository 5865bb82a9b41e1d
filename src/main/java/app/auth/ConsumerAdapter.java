/*
 * Adapts a raw Consumer to a static callback, passing along its stored label, owner and delegate
 * with each accepted value.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
  public final String label;
  public final HttpResponse owner;
  public final Consumer delegate;
  public ConsumerAdapter(String label,HttpResponse owner,Consumer delegate){
    this.label=label;
    this.owner=owner;
    this.delegate=delegate;
  }
  @Override
  public final void accept(Object o){
    // The accepted value must be a Boolean; any other type fails here with a ClassCastException.
    DeviceCredentialsSyncer.getErrorSyncingConfigurationCallback(this.label,this.owner,this.delegate,(Boolean)o);
  }
}
