package unnamed;

import org.bouncycastle.crypto.PBEParametersGenerator;

/** Password to bytes as PKCS #5 v2 does it (UTF-8), via Bouncy Castle. */
public final class PasswordConverter {
    private PasswordConverter() {}

    public static byte[] PKCS5PasswordToUTF8Bytes(char[] password) {
        return PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(password);
    }
}
