/*
 * Declares a block cipher: block size, reset, and one-block encrypt or decrypt between arrays at
 * given offsets.
 */
package app.auth;

public interface BlockCipher {

    int getBlockSize();

    void reset() throws Throwable;
    int encrypt(byte[] input, int inputOffset, byte[] output, int outputOffset) throws Throwable;
    int decrypt(byte[] input, int inputOffset, byte[] output, int outputOffset) throws Throwable;
}
