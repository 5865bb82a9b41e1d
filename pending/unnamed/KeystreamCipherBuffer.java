package unnamed;

/**
 * A class that wraps a simple keystream-based cipher.
 * It simulates a FIFO buffer with a fixed-sized shift.
 */
public final class KeystreamCipherBuffer {
  public byte[] storedBlock;
  public byte[] outputBlock;
  public byte[] keyBlock;
  public int blockSize;
  public CipherEngine cipherEngine;

  /** Encrypt the given byte array */
  public final void process(byte[] plaintext, int pOff, byte[] ciphertext) {
    final byte[] K = keyBlock;
    final byte[] S = outputBlock;
    final int block = blockSize;
    // Both length checks run before any output or state is touched.
    if (pOff + block > plaintext.length) {
      DataLengthErrors.raise("input buffer too short");
      return;
    }
    // Output is always written from index 0, so ciphertext only needs block bytes.
    if (block > ciphertext.length) {
      OutputLengthErrors.raise("output buffer too short");
      return;
    }

    // generate $block bytes of keystream
    cipherEngine.processBlock(S, 0, 0, K);

    // xor the first $block keystream bytes with the plaintext
    for (int i = 0; i < block; i++) {
      ciphertext[i] = (byte) (K[i] ^ plaintext[pOff + i]);
    }

    // shift the stream state to the left and add the ciphertext
    System.arraycopy(S, block, S, 0, S.length - block);
    System.arraycopy(ciphertext, 0, S, S.length - block, block);
  }

}
