/*
 * Fills an output array with a mask made of successive digests of the seed set by b followed by a
 * four-byte big-endian counter, as in the MGF1 construction. b must run before a, because a reads
 * the seed from field b.
 */
package unnamed;

public final class kx4 implements n72 {

  public final kd2 a;

  public final int c;

  public byte[] b;

  public kx4(kd2 digest) {

    this.a = digest;
    this.c = digest.getDigestSize();
  }

  /**
   * Writes value as four big-endian bytes, e.g. 258 gives 0, 0, 1, 2.
   */
  public static void c(byte[] buffer, int value) {

    buffer[0] = (byte) (value >>> 24);

    buffer[1] = (byte) (value >>> 16);

    buffer[2] = (byte) (value >>> 8);

    buffer[3] = (byte) value;
  }

  @Override
  public final int a(byte[] output, int len) {

    // len 0 passes this check, writes nothing and returns 0.
    if (output.length - len >= 0) {

      int digestSize = this.c;

      byte[] hash = new byte[digestSize];

      byte[] counterBytes = new byte[4];

      kd2 digest = this.a;

      digest.reset();

      int counter = 0;

      // With digest size 32 and len 70, counters 0 and 1 fill bytes 0 to 63, then the tail step
      // below copies 6 bytes from the digest for counter 2.
      if (len > digestSize) {
        do {

          c(counterBytes, counter);

          byte[] seed = this.b;

          digest.update(seed, 0, seed.length);

          digest.update(counterBytes, 0, 4);

          digest.doFinal(hash, 0);

          System.arraycopy(hash, 0, output, counter * digestSize, digestSize);

          counter++;

        } while (counter < len / digestSize);
      }

      int offset = digestSize * counter;

      // When len is a multiple of the digest size, e.g. 64 with size 32, offset equals len and no
      // tail digest is made.
      if (offset < len) {

        c(counterBytes, counter);

        byte[] seed = this.b;

        digest.update(seed, 0, seed.length);

        digest.update(counterBytes, 0, 4);

        digest.doFinal(hash, 0);

        System.arraycopy(hash, 0, output, offset, len - offset);
      }

      return len;
    }

    nb3.b("output buffer too small");

    return 0;
  }

  @Override
  public final void b(o72 params) {

    if (params instanceof lx4) {

      this.b = ((lx4) params).a;

      return;
    }

    io.sentry.android.core.g1.b("MGF parameters required for MGF1Generator");
  }
}
