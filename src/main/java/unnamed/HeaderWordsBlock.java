/*
 * Serialises a header whose base-class bytes get three extra big-endian words at offsets 16, 20
 * and 24; the builder carries the words, all zero by default.
 */
package unnamed;

import org.bouncycastle.util.Pack;

/**
 * Header that additionally writes three words at byte offsets 16, 20 and 24.
 */
public final class HeaderWordsBlock extends BinaryHeader {
    
    public static final class HeaderWordsBlockBuilder extends BinaryHeader.BinaryHeaderBuilder<HeaderWordsBlockBuilder> {

        public int wordA;
        public int wordB;
        public int wordC;

        public HeaderWordsBlockBuilder() {
            super(0);
            this.wordA = 0;
            this.wordB = 0;
            this.wordC = 0;
        }
    }
    
    public final int wordA, wordB, wordC;
    
    public HeaderWordsBlock(final HeaderWordsBlockBuilder builder) {
        super(builder);
        
        wordA = builder.wordA;
        wordB = builder.wordB;
        wordC = builder.wordC;
    }
    
    @Override
    public final byte[] toBytes() {
        final var bytes = super.toBytes();
        // super.toBytes() must give at least 28 bytes, or Pack throws an index error; for wordA
        // 0x01020304, bytes 16 to 19 become 01 02 03 04.
        Pack.intToBigEndian(wordA, bytes, 16);
        Pack.intToBigEndian(wordB, bytes, 20);
        Pack.intToBigEndian(wordC, bytes, 24);
        return bytes;
    }
}
