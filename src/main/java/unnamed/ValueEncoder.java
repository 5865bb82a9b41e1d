package unnamed;

/** Encodes an attribute's string value as the ASN.1 type its OID takes (part of an X500NameStyle). */
public interface ValueEncoder {
    AsnElement encode(String value, ObjectId oid);
}
