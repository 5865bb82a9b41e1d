/*
 * Wraps a Consumer as a Runnable: run passes a fixed key to dispatch, which hands the stored
 * consumer to DeviceBackendChecker only when that key's remainder is 2295.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable2 implements Runnable {
	public final Consumer consumer;

	public ConsumerRunnable2(Consumer aux) {
		consumer = aux;
	}

	private Object dispatch(int _dispatchKey, Object... _args) {
		if (_dispatchKey % (DispatchSeed.value() ^ 0x512bda34) != 2295) {
			return null;
		}
		DeviceBackendChecker.$r8$lambda$UiVlffQTMvJXDJ_x3KAvA3zCAeI(consumer);
		return null;
	}

	@Override
	public final void run() {
		dispatch(277415);
	}

	public Object invoke(int key, Object... vararg) {
		return dispatch(key, vararg);
	}
}
