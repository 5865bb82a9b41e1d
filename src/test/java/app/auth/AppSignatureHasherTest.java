package app.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.security.MessageDigest;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's signature hash is the SHA-256 of its signing certificate, in hex pairs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSignatureHasherTest {
    @Test
    public void theSignatureHashIsTheSha256OfTheSigningCertificate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] certificate = {0x30, 0x03, 0x02, 0x01, 0x07};
        SigningInfo signingInfo = new SigningInfo();
        shadowOf(signingInfo).setSignatures(new Signature[] {new Signature(certificate)});
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signingInfo = signingInfo;

        String hash = AppSignatureHasher.getAppSignature(app);

        String expected = Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(certificate)).toUpperCase();
        assertEquals(expected, hash.replaceAll("[^0-9A-F]", ""));
        assertEquals(64 + 31, hash.length());
    }
}
