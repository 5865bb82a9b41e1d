/*
 * Consumer that casts each accepted object to CredentialsChangeResult and stores it in the wrapped
 * ValueHolder4; other types throw ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.CredentialsChangeResult;

public final class ResultConsumer3 implements Consumer {
  private final ValueHolder4 delegate;

  public ResultConsumer3(ValueHolder4 valueHolder4) {
    this.delegate = valueHolder4;
  }

  @Override
  public final void accept(Object object) {
    this.delegate.setValue((CredentialsChangeResult)object);
  }
}
