package unnamed;

import java.util.List;

import app.auth.ItemList2;

/**
 * An attestation CRL built from its deserialized entries.
 */
public abstract class DeserializedList implements AttestationCrl {
    public static DeserializedList of(List entries) {
        return new ItemList2(entries);
    }
}
