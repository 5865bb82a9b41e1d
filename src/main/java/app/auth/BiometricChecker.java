/*
 * Passes the given authenticator flags to BiometricManager.canAuthenticate and returns its status
 * code unchanged.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricChecker {
	public static int getAuthenticatorStatus(BiometricManager manager, int flags) {
		return manager.canAuthenticate(flags);
	}
}
