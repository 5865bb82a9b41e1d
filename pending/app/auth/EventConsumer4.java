package app.auth;

import java.util.function.Consumer;

import unnamed.EventData;

public final class EventConsumer4 implements Consumer {
  public final ValueHolder4 handler;

  public EventConsumer4(ValueHolder4 handler) {
    this.handler = handler;
  }

  @Override
  public final void accept(Object value) {
    handler.setValue((EventData) value);
  }
}
