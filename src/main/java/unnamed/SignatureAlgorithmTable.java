package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.RSASSAPSSparams;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * Signature algorithm names to OIDs, the OIDs that take no parameters, and the parameters of the
 * others (as bcpkix's DefaultSignatureAlgorithmIdentifierFinder, for the RSA, PSS, ECDSA and EdDSA
 * algorithms that Android keys use).
 */
public final class SignatureAlgorithmTable {
    private SignatureAlgorithmTable() {}

    public static final Map<String, ObjectId> oids = new HashMap<>();
    public static final Set<ObjectId> withoutParameters = new HashSet<>();
    public static final Map<String, AsnElement> parameters = new HashMap<>();

    private static void add(String name, ASN1ObjectIdentifier oid, boolean noParameters) {
        ObjectId id = ObjectId.of(oid);
        oids.put(name, id);
        if (noParameters) {
            withoutParameters.add(id);
        }
    }

    private static void pss(String name, ASN1ObjectIdentifier digest, int saltLength) {
        add(name, PKCSObjectIdentifiers.id_RSASSA_PSS, false);
        AlgorithmIdentifier hash = new AlgorithmIdentifier(digest, DERNull.INSTANCE);
        RSASSAPSSparams params = new RSASSAPSSparams(hash,
                new AlgorithmIdentifier(PKCSObjectIdentifiers.id_mgf1, hash),
                new AsnInteger(saltLength), new AsnInteger(1));
        parameters.put(name, params::toASN1Primitive);
    }

    static {
        add("SHA1WITHRSA", PKCSObjectIdentifiers.sha1WithRSAEncryption, false);
        add("SHA224WITHRSA", PKCSObjectIdentifiers.sha224WithRSAEncryption, false);
        add("SHA256WITHRSA", PKCSObjectIdentifiers.sha256WithRSAEncryption, false);
        add("SHA384WITHRSA", PKCSObjectIdentifiers.sha384WithRSAEncryption, false);
        add("SHA512WITHRSA", PKCSObjectIdentifiers.sha512WithRSAEncryption, false);
        add("SHA1WITHECDSA", X9ObjectIdentifiers.ecdsa_with_SHA1, true);
        add("SHA224WITHECDSA", X9ObjectIdentifiers.ecdsa_with_SHA224, true);
        add("SHA256WITHECDSA", X9ObjectIdentifiers.ecdsa_with_SHA256, true);
        add("SHA384WITHECDSA", X9ObjectIdentifiers.ecdsa_with_SHA384, true);
        add("SHA512WITHECDSA", X9ObjectIdentifiers.ecdsa_with_SHA512, true);
        add("ED25519", VariantOids.primary, true);
        add("ED448", VariantOids.secondary, true);
        pss("SHA256WITHRSAANDMGF1", NISTObjectIdentifiers.id_sha256, 32);
        pss("SHA384WITHRSAANDMGF1", NISTObjectIdentifiers.id_sha384, 48);
        pss("SHA512WITHRSAANDMGF1", NISTObjectIdentifiers.id_sha512, 64);
    }
}
