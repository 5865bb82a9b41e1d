/*
 * Wraps one deferred call as a Runnable: when it runs, the owner, consumer and payload captured at
 * construction are passed to a static DeviceBackendChecker method. Both run and dispatch go
 * through invoke.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ErrorApi;

public final class DispatchTask2 implements Runnable
{
    public final DeviceBackendChecker owner;
    public final Consumer consumer;
    public final ErrorApi payload;
    
    public DispatchTask2(final DeviceBackendChecker owner, final Consumer consumer, final ErrorApi payload) {
        this.owner = owner;
        this.consumer = consumer;
        this.payload = payload;
    }
    
    private Object invoke(final int n, final Object... array) {
        // The selector is reduced modulo a value computed at runtime. Only remainder 2295 makes
        // the call; any other remainder returns null and does nothing.
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 2295: {
                DeviceBackendChecker.$r8$lambda$DotfJVj3iGWE39765R3bLWUKpd8(this.owner, this.consumer, this.payload);
                return null;
            }
        }
    }
    
    @Override
    public final void run() {
        // run relies on this fixed selector landing on the 2295 branch.
        this.invoke(207911, new Object[0]);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.invoke(n, array);
    }
}
