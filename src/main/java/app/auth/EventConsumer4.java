/*
 * A Consumer that casts each accepted value to EnrollmentResult and stores it through
 * handler.setValue; a value of another type throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.EnrollmentResult;

public final class EventConsumer4 implements Consumer {
  public final ValueHolder4 handler;

  public EventConsumer4(ValueHolder4 handler) {
    this.handler = handler;
  }

  @Override
  public final void accept(Object value) {
    handler.setValue((EnrollmentResult) value);
  }
}
