package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * The digest of each signature algorithm, the algorithm identifiers of the digests, and the
 * signatures whose digest is fixed by the scheme (EdDSA), as bcpkix's
 * DefaultDigestAlgorithmIdentifierFinder.
 */
public final class DigestTable {
    private DigestTable() {}

    public static final Set<ObjectId> specialOids = new HashSet<>();
    public static final Map<ObjectId, ObjectId> digestOids = new HashMap<>();
    public static final Map<ObjectId, AlgorithmId> digestIds = new HashMap<>();

    private static void add(ASN1ObjectIdentifier signature, ASN1ObjectIdentifier digest) {
        digestOids.put(ObjectId.of(signature), ObjectId.of(digest));
    }

    static {
        specialOids.add(VariantOids.primary);
        specialOids.add(VariantOids.secondary);
        add(PKCSObjectIdentifiers.sha1WithRSAEncryption, HashOids.sha1);
        add(PKCSObjectIdentifiers.sha224WithRSAEncryption, NISTObjectIdentifiers.id_sha224);
        add(PKCSObjectIdentifiers.sha256WithRSAEncryption, NISTObjectIdentifiers.id_sha256);
        add(PKCSObjectIdentifiers.sha384WithRSAEncryption, NISTObjectIdentifiers.id_sha384);
        add(PKCSObjectIdentifiers.sha512WithRSAEncryption, NISTObjectIdentifiers.id_sha512);
        add(X9ObjectIdentifiers.ecdsa_with_SHA1, HashOids.sha1);
        add(X9ObjectIdentifiers.ecdsa_with_SHA224, NISTObjectIdentifiers.id_sha224);
        add(X9ObjectIdentifiers.ecdsa_with_SHA256, NISTObjectIdentifiers.id_sha256);
        add(X9ObjectIdentifiers.ecdsa_with_SHA384, NISTObjectIdentifiers.id_sha384);
        add(X9ObjectIdentifiers.ecdsa_with_SHA512, NISTObjectIdentifiers.id_sha512);
        for (ASN1ObjectIdentifier digest : new ASN1ObjectIdentifier[] {HashOids.sha1,
                NISTObjectIdentifiers.id_sha224, NISTObjectIdentifiers.id_sha256,
                NISTObjectIdentifiers.id_sha384, NISTObjectIdentifiers.id_sha512}) {
            digestIds.put(ObjectId.of(digest), new AlgorithmId(ObjectId.of(digest), NullValue.instance));
        }
    }
}
