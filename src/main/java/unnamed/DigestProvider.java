package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;

/** Makes the digest that an AlgorithmIdentifier names (as bcpkix's BcDefaultDigestProvider). */
public class DigestProvider {
    public DigestEngine get(AlgorithmIdentifier digestId) {
        ASN1ObjectIdentifier oid = digestId.getAlgorithm();
        Digest digest;
        if (oid.equals(HashOids.sha1)) {
            digest = new SHA1Digest();
        } else if (oid.equals(NISTObjectIdentifiers.id_sha224)) {
            digest = new SHA224Digest();
        } else if (oid.equals(NISTObjectIdentifiers.id_sha256)) {
            digest = new SHA256Digest();
        } else if (oid.equals(NISTObjectIdentifiers.id_sha384)) {
            digest = new SHA384Digest();
        } else if (oid.equals(NISTObjectIdentifiers.id_sha512)) {
            digest = new SHA512Digest();
        } else if (oid.equals(NISTObjectIdentifiers.id_shake256_len)) {
            digest = new SHAKEDigest(256);
        } else {
            throw new IllegalArgumentException("cannot recognise digest " + oid);
        }
        return new DigestEngine(digest);
    }
}
