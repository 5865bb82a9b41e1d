package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.util.Pack;

/**
 * The Argon2 block machinery (RFC 9106) under Argon2Hasher's fill loop: 1 KiB blocks, a pool for
 * them, the BLAKE2b-based permutation P and the variable-length hash H'.
 */
public final class Argon2Core {
    private static final long M32L = 0xFFFFFFFFL;
    private static final byte[] ZERO_BYTES = new byte[4];

    private Argon2Core() {}

    /** One Argon2 block: 128 64-bit words. */
    public static final class Block {
        public final long[] words = new long[128];

        /** this = x ^ y */
        public void setXor(Block x, Block y) {
            long[] a = x.words, b = y.words;
            for (int i = 0; i < 128; i++) {
                words[i] = a[i] ^ b[i];
            }
        }
    }

    /** Hands out blocks, reusing released ones (cleared on release). */
    public static final class BlockPool {
        private final ArrayDeque<Block> free;

        public BlockPool(int capacity) {
            free = new ArrayDeque<>(Math.max(capacity, 4));
        }

        public Block acquire() {
            Block block = free.poll();
            return block != null ? block : new Block();
        }

        public void release(Block block) {
            Arrays.fill(block.words, 0L);
            free.push(block);
        }
    }

    /** Working blocks of the compression function G; permute() applies P to {@code state} in place. */
    public static final class Mixer {
        public final Block state;
        public final Block scratch;
        public final Block input;
        public final Block address;

        public Mixer(BlockPool pool) {
            state = pool.acquire();
            scratch = pool.acquire();
            input = pool.acquire();
            address = pool.acquire();
        }

        public void permute() {
            long[] v = state.words;
            for (int i = 0; i < 8; i++) {
                int i16 = 16 * i;
                round(v, i16, i16 + 1, i16 + 2, i16 + 3, i16 + 4, i16 + 5, i16 + 6, i16 + 7,
                        i16 + 8, i16 + 9, i16 + 10, i16 + 11, i16 + 12, i16 + 13, i16 + 14, i16 + 15);
            }
            for (int i = 0; i < 8; i++) {
                int i2 = 2 * i;
                round(v, i2, i2 + 1, i2 + 16, i2 + 17, i2 + 32, i2 + 33, i2 + 48, i2 + 49,
                        i2 + 64, i2 + 65, i2 + 80, i2 + 81, i2 + 96, i2 + 97, i2 + 112, i2 + 113);
            }
        }
    }

    private static void round(long[] v, int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7,
                              int v8, int v9, int v10, int v11, int v12, int v13, int v14, int v15) {
        mix(v, v0, v4, v8, v12);
        mix(v, v1, v5, v9, v13);
        mix(v, v2, v6, v10, v14);
        mix(v, v3, v7, v11, v15);
        mix(v, v0, v5, v10, v15);
        mix(v, v1, v6, v11, v12);
        mix(v, v2, v7, v8, v13);
        mix(v, v3, v4, v9, v14);
    }

    private static void mix(long[] v, int a, int b, int c, int d) {
        quarter(v, a, b, d, 32);
        quarter(v, c, d, b, 24);
        quarter(v, a, b, d, 16);
        quarter(v, c, d, b, 63);
    }

    private static void quarter(long[] v, int x, int y, int z, int s) {
        long a = v[x], b = v[y], c = v[z];
        a += b + 2 * (a & M32L) * (b & M32L);
        c = Long.rotateRight(c ^ a, s);
        v[x] = a;
        v[z] = c;
    }

    /** Adds a length-prefixed (32-bit little-endian) byte string to the digest; null counts as empty. */
    public static void absorb(byte[] tmp, Digest digest, byte[] octets) {
        if (octets == null) {
            digest.update(ZERO_BYTES, 0, 4);
            return;
        }
        Pack.intToLittleEndian(octets.length, tmp, 0);
        digest.update(tmp, 0, 4);
        digest.update(octets, 0, octets.length);
    }

    /** H' of RFC 9106: BLAKE2b stretched to outLen bytes, written to out[0..outLen). */
    public static void hashToLength(byte[] input, int outLen, byte[] out) {
        byte[] outLenBytes = new byte[4];
        Pack.intToLittleEndian(outLen, outLenBytes, 0);
        int blake2bLength = 64;
        if (outLen <= blake2bLength) {
            Blake2bDigest blake = new Blake2bDigest(outLen * 8);
            blake.update(outLenBytes, 0, outLenBytes.length);
            blake.update(input, 0, input.length);
            blake.doFinal(out, 0);
            return;
        }
        Blake2bDigest digest = new Blake2bDigest(blake2bLength * 8);
        byte[] outBuffer = new byte[blake2bLength];
        digest.update(outLenBytes, 0, outLenBytes.length);
        digest.update(input, 0, input.length);
        digest.doFinal(outBuffer, 0);
        int halfLen = blake2bLength / 2;
        int outPos = 0;
        System.arraycopy(outBuffer, 0, out, outPos, halfLen);
        outPos += halfLen;
        int r = ((outLen + 31) / 32) - 2;
        for (int i = 2; i <= r; i++, outPos += halfLen) {
            digest.update(outBuffer, 0, outBuffer.length);
            digest.doFinal(outBuffer, 0);
            System.arraycopy(outBuffer, 0, out, outPos, halfLen);
        }
        int lastLength = outLen - 32 * r;
        digest = new Blake2bDigest(lastLength * 8);
        digest.update(outBuffer, 0, outBuffer.length);
        digest.doFinal(out, outPos);
    }
}
