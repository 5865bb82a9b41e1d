package unnamed;

import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;

/** The extensions of a certificate being built (Bouncy Castle's ExtensionsGenerator). */
public class ExtensionList {
    public final ExtensionsGenerator generator = new ExtensionsGenerator();

    /** null when there are none (a v3 certificate without extensions). */
    public Extensions build() {
        return generator.isEmpty() ? null : generator.generate();
    }
}
