package app.auth;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import androidkeystore.AndroidKeyStoreProvider;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A UAF key in the device key store signs through the SDK's KeyManager (getSignature, signData), and
 * the signature verifies with the key's certificate. The key is made here: KeyManager.createKey stops
 * at its hidden curve name (KeyStoreManager.createParameterSpecBuilder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeySigningTest {
    @Test
    public void theSdksSignatureOverAKeyStoreKeyVerifies() throws Exception {
        AndroidKeyStoreProvider.install();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        generator.initialize(new KeyGenParameterSpec.Builder("uaf-key", KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256).setKeySize(256).build());
        generator.generateKeyPair();

        KeyManager keys = new AppComponent(RuntimeEnvironment.getApplication()).getCrypto();
        byte[] data = "signed data".getBytes(StandardCharsets.UTF_8);
        byte[] signed = keys.signData(keys.getSignature("uaf-key", Category.SIGNING), data);

        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        Signature verifier = Signature.getInstance(Category.SIGNING.getAlgorithmName());
        verifier.initVerify(store.getCertificate("uaf-key").getPublicKey());
        verifier.update(data);
        assertTrue(verifier.verify(signed));
        verifier.update("other data".getBytes(StandardCharsets.UTF_8));
        assertTrue(!verifier.verify(signed));
    }

    @Test
    public void anEllipticCurveAlgorithmTheKeyStoreCannotMakeIsNotUsable() throws Exception {
        java.security.Security.removeProvider("AndroidKeyStore");
        KeyManager keys = new AppComponent(RuntimeEnvironment.getApplication()).getCrypto();
        java.lang.reflect.Method usable = SignatureAlgorithmResolver.class.getDeclaredMethod("isAlgorithmUsable", Category.class);
        usable.setAccessible(true);
        assertTrue(!keys.isAlgorithmSupported(Category.SIGNING));
        assertTrue(!(Boolean) usable.invoke(new SignatureAlgorithmResolver(null, keys, null), Category.SIGNING));
    }
}
