package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/** The stream an ASN.1 structure is written to. */
public class OutputSink extends FilterOutputStream {
    public OutputSink(OutputStream out) {
        super(out);
    }
}
