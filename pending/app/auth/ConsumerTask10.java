/*
 * Adapts a consumer and a WrappedException into a Runnable: run passes a fixed selector to
 * runConsumer, which hands both fields to DeviceRegistrationManager only when the selector's
 * remainder is 2295.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerTask10
  implements Runnable
{
  public final Consumer consumer;
  public final WrappedException input;
  
  public ConsumerTask10(Consumer consumer, WrappedException input)
  {
    this.consumer = consumer;
    this.input = input;
  }
  
  private Object runConsumer(int i, Object... os)
  {
    if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295)
    {
      return null;
    }
    DeviceRegistrationManager.$r8$lambda$UH_b8aXjHh6m2oVysMXtCfY69XU(consumer, input);
    return null;
  }
  
  @Override
  public final void run()
  {
    runConsumer(112343);
  }

  public Object invoke(int i, Object... os)
  {
    return runConsumer(i, os);
  }
}
