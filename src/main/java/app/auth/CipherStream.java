/*
 * CipherInputStream whose available() reports the count from the underlying encrypted stream, not
 * the deciphered bytes buffered by CipherInputStream.
 */
package app.auth;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class CipherStream extends CipherInputStream {

    public CipherStream(InputStream input, Cipher cipher) {
        super(input, cipher);
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }
}
