package unnamed;

/** Finds the OID of an attribute name such as CN (part of an X500NameStyle). */
public interface AttributeLookup {
    ObjectId lookupOid(String name);
}
