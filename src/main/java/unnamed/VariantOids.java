package unnamed;

/** The EdDSA signature OIDs: Ed25519 and (secondary) Ed448. */
public final class VariantOids {
    private VariantOids() {}

    public static final ObjectId primary = new ObjectId("1.3.101.112");
    public static final ObjectId secondary = new ObjectId("1.3.101.113");
}
