package app.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import androidkeystore.AndroidKeyStoreProvider;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AsnOctetString;
import unnamed.AsnReader;
import unnamed.AsnSequence;

/**
 * The key description in a key-store key's attestation certificate reads through the SDK's DER reader
 * and KeyAttestation.parseKeyDescription. (KeyAttestation.fromCertificateChain finds the extension by a
 * hidden OID, so the test reads the extension itself.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyAttestationTest {
    @Test
    public void theAttestedKeyDescriptionCarriesTheChallengeAndTheKeyProperties() throws Exception {
        AndroidKeyStoreProvider.install();
        byte[] challenge = "server challenge".getBytes(StandardCharsets.UTF_8);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        generator.initialize(new KeyGenParameterSpec.Builder("attested", KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256).setKeySize(256).setAttestationChallenge(challenge).build());
        generator.generateKeyPair();
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        X509Certificate leaf = (X509Certificate) store.getCertificateChain("attested")[0];

        byte[] extension = leaf.getExtensionValue("1.3.6.1.4.1.11129.2.1.17");
        AsnSequence description;
        try (AsnReader outer = new AsnReader(extension);
             AsnReader inner = new AsnReader(((AsnOctetString) outer.readObject()).bytes)) {
            description = (AsnSequence) inner.readObject();
        }
        KeyAttestation attestation = KeyAttestation.parseKeyDescription(description, leaf.getPublicKey());

        assertEquals(RegistrationType.TRUSTED_ENVIRONMENT, attestation.getAttestationSecurityLevel());
        assertArrayEquals(challenge, attestation.getIssuerCertificate().toByteArray());
        KeyDescription hardware = attestation.getHardwareEnforced();
        assertEquals(KeyDescription.Algorithm.EC, hardware.algorithm().get());
        assertEquals(256, hardware.keySize().getAsInt());
        assertTrue(hardware.purposes().contains(KeyDescription.KeyPurpose.SIGN));
        assertTrue(hardware.digests().contains(KeyDescription.Digest.SHA_2_256));
    }
}
