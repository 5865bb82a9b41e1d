/*
 * Returns the APK content signers of the given SigningInfo, forwarding directly to
 * getApkContentsSigners.
 */
package app.auth;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class SigningInfoHelper {
	
	public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
		return signingInfo.getApkContentsSigners();
	}
	
}
