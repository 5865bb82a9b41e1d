/*
 * Generates pseudo-random bytes by encrypting a 16-byte counter, held in seed, under a 32-byte
 * key, in the style of a counter-mode deterministic random bit generator. The constructor turns
 * the entropy into 48 bytes of seed material and passes them to drbgUpdate, which derives the key
 * and the counter from them. nextBytes encrypts one counter value for each 16 output bytes, then
 * calls drbgUpdate again so that key and counter change after every request. ctrEncrypt is the
 * block step they share, and key and seed are the mutable state that all of them read and replace.
 */
package unnamed;

import java.security.SecureRandom;

public final class CtrDrbgSecureRandom extends SecureRandom
{
    public final byte[] key;
    public final byte[] seed;
    public final kd2 digest;

    // Encrypts each 16-byte block of input into output, starting at the given offset.
    public static void ctrEncrypt(byte[] key, byte[] input, byte[] output, int offSet)
    {
        try
        {
            m cipher = m.c();
            cipher.init(true, new pf4(key));
            // input.length must be a multiple of 16, otherwise i steps past the end; output needs
            // room from offSet to offSet plus input.length.
            for (int i = 0; i != input.length; i += 16)
            {
                cipher.d(input, i, i + offSet, output);
            }
        }
        catch (Throwable t)
        {
            throw new IllegalStateException("drbg failure: " + t.getMessage(), t);
        }
    }

    /**
     * Fills 48 bytes from three counter steps, XORs in providedData when it is given, then puts
     * the first key.length bytes into key and the next seed.length bytes into seed; the 32- and
     * 16-byte arrays used here split temp exactly.
     */
    public static void drbgUpdate(byte[] providedData, byte[] key, byte[] seed)
    {
        byte[] temp = new byte[48];

        for (int i = 0; i < 3; i++)
        {
            // This is a big-endian increment: the last byte goes up by one, and each 0xFF byte
            // becomes 0 and carries to the left, so a counter ending 00 FF ends 01 00 afterwards.
            for (int j = 15; j >= 0; j--)
            {
                if ((seed[j] & 0xFF) != 0xFF)
                {
                    seed[j]++;
                    break;
                }
                seed[j] = 0;
            }

            ctrEncrypt(key, seed, temp, i * 16);
        }

        // When providedData is given it must be at least 48 bytes long, because every byte of temp
        // is XORed with it.
        if (providedData != null)
        {
            for (int i = 0; i < temp.length; i++)
            {
                temp[i] ^= providedData[i];
            }
        }

        System.arraycopy(temp, 0, key, 0, key.length);
        System.arraycopy(temp, key.length, seed, 0, seed.length);
    }

    public CtrDrbgSecureRandom(byte[] entropy, sv4 digest)
    {
        this.digest = digest;
        byte[] personalisation = entropy;

        if (entropy.length < 32 + 16)  // 32-byte key plus 16-byte counter
        {
            // Stretch the input with the digest until it fills the seed material
            int canRead = 32 + 16 - personalisation.length;

            int outLen = digest.getDigestSize();

            digest.update(personalisation, 0, personalisation.length);
            byte[] digested = new byte[outLen];
            digest.doFinal(digested, 0);

            // With a 32-byte digest, 16 bytes of entropy give canRead 32 and the digest is used as
            // it is; 20 bytes give canRead 28 and the canRead-below-size branch runs.
            if (canRead != digested.length)
            {
                if (canRead < digested.length)
                {
                    digested = iu.n(digested, canRead);
                }
                else
                {
                    // A digest shorter than canRead is extended by digesting the previous output
                    // again: with a 20-byte digest and 8 bytes of entropy, canRead 40 drops to 20
                    // after the first digest, one loop pass brings it to 0, and the tail step is
                    // skipped.
                    byte[] workingBytes = digested;

                    byte[] newWorking = iu.n(workingBytes, outLen);

                    canRead -= workingBytes.length;

                    while (canRead >= workingBytes.length)
                    {
                        digest.update(workingBytes, 0, workingBytes.length);
                        workingBytes = new byte[outLen];
                        digest.doFinal(workingBytes, 0);
                        newWorking = iu.h(newWorking, workingBytes);
                        canRead -= workingBytes.length;
                    }

                    // Leftover bytes come from one more digest, and only its first canRead bytes
                    // are copied into the last canRead positions of newWorking.
                    if (canRead > 0)
                    {
                        digest.update(workingBytes, 0, workingBytes.length);
                        workingBytes = new byte[outLen];
                        digest.doFinal(workingBytes, 0);
                        newWorking = iu.n(newWorking, canRead + newWorking.length);
                        System.arraycopy(workingBytes, 0, newWorking, newWorking.length - canRead, canRead);
                    }

                    digested = newWorking;
                }
            }

            personalisation = iu.h(personalisation, digested);
        }

        byte[] derivedInput = new byte[32 + 16];
        // Only the first 48 bytes of personalisation are used, so longer entropy is cut off here;
        // personalisation must be at least 48 bytes long by this point.
        System.arraycopy(personalisation, 0, derivedInput, 0, derivedInput.length);

        this.key = new byte[32];
        this.seed = new byte[16];

        // key and seed start as new arrays and get their first values from this update, with
        // derivedInput mixed in.
        drbgUpdate(derivedInput, key, seed);
    }

    @Override
    public final void nextBytes(byte[] buf)
    {
        byte[] internalBuf = new byte[16];

        int bytesToGo = buf.length;
        int start = 0;

        while (bytesToGo > 0)
        {
            // The counter is stepped before each block, so no block reuses the counter value left
            // by the previous update.
            for (int i = 15; i >= 0; i--)
            {
                if ((seed[i] & 0xFF) == 0xFF)
                {
                    seed[i] = 0;
                }
                else
                {
                    seed[i]++;
                    break;
                }
            }

            ctrEncrypt(key, seed, internalBuf, 0);

            // A final partial block gives only bytesToGo bytes: a 20-byte buf takes 16 bytes and
            // then 4, and the other 12 bytes of the second block are dropped.
            if (bytesToGo > 15)
            {
                System.arraycopy(internalBuf, 0, buf, start, 16);
                start += 16;
                bytesToGo -= 16;
            }
            else
            {
                System.arraycopy(internalBuf, 0, buf, start, bytesToGo);
                bytesToGo = 0;
            }
        }

        // This runs even when buf is empty, so every call replaces key and seed.
        drbgUpdate(null, key, seed);
    }
}
