package unnamed;

import java.util.Set;

import app.auth.ByteSequence;

/** Adds a digest to a check's table. */
public final class HashSetFiller {
    private HashSetFiller() {
    }

    public static void register(byte[] digest, Set<ByteSequence> table) {
        table.add(new ByteSequence(digest));
    }

    public static void fill(byte[] digest, Set<ByteSequence> table) {
        table.add(new ByteSequence(digest));
    }
}
