package app.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Base64;

import java.security.NoSuchAlgorithmException;

/** Reads the app's signing certificate and its SHA-256 hash (the hash the app's facet ID is made of). */
public class SignatureVerifier3 {
    private final DigestFactory digests;
    private final ApiLevelChecker apiLevel;

    public SignatureVerifier3(DigestFactory digests, ApiLevelChecker apiLevel) {
        this.digests = digests;
        this.apiLevel = apiLevel;
    }

    /** The first signing certificate of the app's package. */
    public Signature getSignature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            if (apiLevel.isApi28OrLater()) {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = info.signingInfo;
                if (signingInfo != null && signingInfo.getApkContentsSigners() != null
                        && signingInfo.getApkContentsSigners().length > 0) {
                    return signingInfo.getApkContentsSigners()[0];
                }
            }
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                throw new IllegalStateException("No signing certificate for " + packageName);
            }
            return info.signatures[0];
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 (no padding, no wrapping) of the SHA-256 of the signing certificate. */
    public String getSignatureHash(Context context) {
        try {
            byte[] hash = digests.getDigest("SHA-256").digest(getSignature(context).toByteArray());
            return Base64.encodeToString(hash, Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An exception's class and message, for log and error texts. */
    public static String describeError(Throwable error) {
        return String.valueOf(error);
    }

    public static String describeResult(Object result) {
        return String.valueOf(result);
    }
}
