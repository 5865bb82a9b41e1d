/*
 * Wraps a PinChangeOperation as a Runnable so it can be queued and run later. Running it goes
 * through dispatch, whose run branch passes the target to PinChangeOperation.cancelOn.
 */
package app.auth;

public final class DeferredRunner implements Runnable {
	public final PinChangeOperation target;
	public DeferredRunner(PinChangeOperation pinChangeOperation){this.target = pinChangeOperation;}
	private Object dispatch(int i, Object...args) {
		// The branch comes from the remainder of the given code against a value from
		// EntropySource.nextInt2(); any code that lands elsewhere does nothing.
		switch (i % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 2295: { // run
				PinChangeOperation.cancelOn(this.target);
				return null;
			}
			default:
				return null;
		}
	}
	@Override
	public final void run(){dispatch(66007);}
	public Object invoke(int i, Object...args){return dispatch(i, args);}
}
