package unnamed;

import java.util.Set;

import app.auth.ByteSequence;

/** Adds a digest to a check's table, then gives the seed value the caller sizes its next buffer with. */
public final class DigestFilter {
    private DigestFilter() {
    }

    public static int check(byte[] digest, Set<ByteSequence> table) {
        table.add(new ByteSequence(digest));
        return app.auth.EntropySource.nextInt2();
    }
}
