package unnamed;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

/** Digests of the EdDSA signatures: SHA-512 (Ed25519) and SHAKE256 with output length (Ed448). */
public final class HashOids {
    private HashOids() {}

    /** SHA-1 (OIW). */
    public static final ObjectId sha1 = new ObjectId("1.3.14.3.2.26");
    public static final ObjectId standard = ObjectId.of(NISTObjectIdentifiers.id_sha512);
    public static final ObjectId extendedOutput = ObjectId.of(NISTObjectIdentifiers.id_shake256_len);
}
