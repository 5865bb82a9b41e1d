/*
 * Static accessor returning a PackageInfo's signingInfo field; a null PackageInfo throws
 * NullPointerException.
 */
package app.auth;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;

public final class SigningInfoGetter {

    public SigningInfoGetter() {
    }

    public static SigningInfo signingInfoOf(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }
}
