/*
 * Value type in which every instance equals any ConfigBase and every instance hashes to 1, so all
 * of them compare and hash as one value. toString builds its text one character at a time from
 * keyed codes.
 */
package app.auth;

final class AuthValue extends ConfigBase {
    public AuthValue() {
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof ConfigBase;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        // The text is stored encoded and decoded character by character.
        short key = (short) (MaskKey.get() ^ 0x3d3);
        int[] chars = new int[20];
        EncodedText text = new EncodedText("");
        int length = 0;
        while (text.hasNext()) {
            int encoded = text.next();
            CharCodec codec = CharCodec.of(encoded);
            // Each character is the codec width of the encoded unit minus (key ^ position); at
            // position 0 the key alone is subtracted.
            chars[length] = codec.encode(codec.width(encoded) - (key ^ length));
            length++;
        }
        return new String(chars, 0, length);
    }
}
