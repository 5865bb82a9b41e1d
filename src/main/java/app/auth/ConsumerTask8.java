/*
 * Runnable that, when run, passes its stored consumer to
 * DeviceCredentialsSyncer.invokedSyncSucceededCallback, so the success callback can be posted as a
 * task. dispatch picks its branch from the code's remainder against an EntropySource value.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerTask8 implements Runnable {
	public final Consumer consumer;
	public ConsumerTask8(Consumer consumer){this.consumer = consumer;}
	private Object dispatch(int i, Object...args) {
		switch (i % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 2295: { // run
				DeviceCredentialsSyncer.invokedSyncSucceededCallback(this.consumer);
				return null;
			}
			default:
				return null;
		}
	}
	@Override
	public final void run(){dispatch(106551);}
	public Object invoke(int i, Object...args){return dispatch(i, args);}
}
