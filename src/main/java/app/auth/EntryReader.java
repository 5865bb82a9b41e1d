package app.auth;

import java.io.IOException;

/**
 * Reader that shifts entry offsets by a base offset.
 *
 */
public class EntryReader extends ArchiveReader {

    /**
     * Holds the base offset added to entry offsets.
     */
    private final long baseOffset;

    /**
     * Creates new instance of the {@link EntryReader} class.
     *
     * @param token        the source and base offset
     *
     */
    public EntryReader(SessionToken token)
            throws IOException {
        super(token.query);
        this.baseOffset = token.expiresAt;
    }

    /**
     * Returns the offset of the named entry shifted by the base offset,
     * or 0 if the entry has none.
     *
     * @param name the entry name
     * @return the resolved offset
     */
    public long resolveOffset(String name) {
        long offset = getEntryLength(name);
        return offset == 0
                ? 0 
                : baseOffset + offset;
    }
}
