package unnamed;

import org.bouncycastle.crypto.digests.Blake2bDigest;

/** BLAKE2b (Bouncy Castle) with a digest size in bits and a key length; keyLength 0 means unkeyed. */
public class Digest512 extends Blake2bDigest {
    public Digest512(int digestBits, int keyLength) {
        super(keyLength == 0 ? null : new byte[keyLength], digestBits / 8, null, null);
    }
}
