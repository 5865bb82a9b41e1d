package unnamed;

import java.io.IOException;

import org.bouncycastle.crypto.util.PrivateKeyFactory;

/** Reads a PKCS #8 private key into signer parameters (Bouncy Castle's PrivateKeyFactory). */
public final class PrivateKeyDecoder {
    private PrivateKeyDecoder() {}

    public static KeyParameters decode(byte[] pkcs8) throws IOException {
        return new KeyParameters(PrivateKeyFactory.createKey(pkcs8));
    }
}
