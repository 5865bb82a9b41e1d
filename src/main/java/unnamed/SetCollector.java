package unnamed;

import java.util.Set;

import app.auth.ByteSequence;

/** Adds a digest to a check's table. */
public final class SetCollector {
    private SetCollector() {
    }

    public static void register(byte[] digest, Set<ByteSequence> table) {
        table.add(new ByteSequence(digest));
    }
}
