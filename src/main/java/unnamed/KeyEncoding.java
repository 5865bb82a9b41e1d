package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okio.ByteString;

/**
 * An immutable byte string: okio's {@link ByteString} with the SDK's member names. {@code bytes} is
 * the wrapped array (not copied); the accessors hand out copies.
 */
public class KeyEncoding extends ByteString {
    public static final KeyEncoding EMPTY = new KeyEncoding(new byte[0]);
    public static final KeyEncoding DEFAULT = EMPTY;
    public static final KeyEncoding defaultEncoding = EMPTY;

    public static final Factory Companion = new Factory();
    public static final Factory factory = Companion;
    public static final Factory FACTORY = Companion;
    public static final Factory companion = Companion;
    public static final Factory key = Companion;
    public static final Factory Parser = Companion;
    public static final Factory Codec = Companion;

    public final byte[] bytes;

    public KeyEncoding(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    /** The factory methods (okio's ByteString.Companion). */
    public static final class Factory {
        public static KeyEncoding of(byte[] data) {
            return new KeyEncoding(data.clone());
        }

        public static KeyEncoding fromBytes(byte[] data) {
            return of(data);
        }

        public static KeyEncoding copyOf(byte[] data) {
            return of(data);
        }

        public static KeyEncoding parse(byte[] data) {
            return of(data);
        }

        /** Null stays null. */
        public static KeyEncoding decode(byte[] data) {
            return data == null ? null : of(data);
        }

        public static KeyEncoding fromUtf8(String text) {
            return new KeyEncoding(text.getBytes(StandardCharsets.UTF_8));
        }

        public static KeyEncoding fromString(String text) {
            return fromUtf8(text);
        }
    }

    /** Decodes Base64 or Base64url (okio's decodeBase64); null if the text is not Base64. */
    public static KeyEncoding decode(String base64) {
        ByteString decoded = ByteString.decodeBase64(base64);
        return decoded == null ? null : new KeyEncoding(decoded.toByteArray());
    }

    /** Outlined character mixer of the hidden-string helpers: hands back the value it is given. */
    public static int mix(short key, short key2, short key3, int index, int value) {
        return value;
    }

    public byte[] toBytes() {
        return toByteArray();
    }

    public byte[] getBytes() {
        return toByteArray();
    }

    public byte[] getEncoded() {
        return toByteArray();
    }

    public byte[] bytes() {
        return toByteArray();
    }

    public byte[] getResult() {
        return toByteArray();
    }

    public byte[] core() {
        return toByteArray();
    }

    public byte[] getValue() {
        return toByteArray();
    }

    public int length() {
        return size();
    }

    /** The bytes read as a little-endian unsigned number (an int value of a TLV entry). */
    public int intValue() {
        int value = 0;
        for (int i = size() - 1; i >= 0; i--) {
            value = value << 8 | (getByte(i) & 0xFF);
        }
        return value;
    }

    public byte byteAt(int index) {
        return getByte(index);
    }

    /** Lower-case hex. */
    public String asString() {
        return hex();
    }

    /** Base64. */
    public String encoded() {
        return base64();
    }

    public KeyEncoding digest(String algorithm) {
        try {
            return new KeyEncoding(MessageDigest.getInstance(algorithm).digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
