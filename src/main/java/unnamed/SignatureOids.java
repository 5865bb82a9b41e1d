package unnamed;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/** Signature algorithms whose parameters name their digest: RSASSA-PSS. */
public final class SignatureOids {
    private SignatureOids() {}

    public static final ObjectId parameterized = ObjectId.of(PKCSObjectIdentifiers.id_RSASSA_PSS);
}
