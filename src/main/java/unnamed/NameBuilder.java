package unnamed;

import java.util.Vector;

/** Collects the relative names (SequenceWrapper RDNs) of a distinguished name being built. */
public class NameBuilder {
    public Vector rdns;
    public NameStyle style;
}
