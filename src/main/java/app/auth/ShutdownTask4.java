/*
 * Runnable that, when run, calls KeyAttestationValidator.runSyncExecute with the owner captured at
 * construction.
 */
package app.auth;

public final class ShutdownTask4 implements Runnable {
	public final KeyAttestationValidator owner;

	public ShutdownTask4(KeyAttestationValidator owner) {
		this.owner = owner;
	}

	@Override
	public final void run() { KeyAttestationValidator.runSyncExecute(owner); }
}
