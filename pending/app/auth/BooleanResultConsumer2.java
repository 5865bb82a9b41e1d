/*
 * Adapts a Boolean result into a java.util.function.Consumer. The constructor captures seven
 * values, and accept forwards them, together with the incoming Boolean, to a static method on
 * DeviceRequestCallback.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

public final class BooleanResultConsumer2 implements Consumer {
  public final DeviceRequestCallback owner;
  public final String tag;
  public final Set firstSet;
  public final Set secondSet;
  public final Runnable callback;
  public final LoggerListener listener;
  public final Consumer consumer;

  public BooleanResultConsumer2(
      DeviceRequestCallback owner,
      String tag,
      Set firstSet,
      Set secondSet,
      Runnable callback,
      LoggerListener listener,
      Consumer consumer) {
    this.owner = owner;
    this.tag = tag;
    this.firstSet = firstSet;
    this.secondSet = secondSet;
    this.callback = callback;
    this.listener = listener;
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object obj) {
    // The argument is cast to Boolean, so any other type throws ClassCastException before the
    // call. A null argument passes through the cast unchanged.
    DeviceRequestCallback.$r8$lambda$omQ_L1JA4Xs234_lp4ub3bO6Ntk(
        owner,
        tag,
        firstSet,
        secondSet,
        callback,
        listener,
        consumer,
        (Boolean) obj);
  }
}
