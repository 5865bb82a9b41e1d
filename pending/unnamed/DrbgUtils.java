/*
 * Builds hash-based and HMAC-based DRBG instances at a fixed security strength of 256 and gives
 * them algorithm names. Each factory keeps a digest or MAC engine plus two byte arrays. In a(ms2)
 * it checks strength and entropy size, pulls entropy once, combines it with those arrays through
 * iu.i, and fills the fields of a new sk3 or cj3 before returning it. Both names run through
 * normalizeAlgorithmName.
 */
package unnamed;

import java.util.Arrays;

public final class DrbgUtils
{

    public static String normalizeAlgorithmName(kd2 digest)
    {
        String algorithm = digest.getAlgorithmName();
        // 45 is the code of '-'. A name with no hyphen (-1) or one starting with a hyphen (0) is
        // returned unchanged, and so is any SHA3 name, so SHA3-256 stays as it is.
        int hyphen = algorithm.indexOf(45);
        if (hyphen <= 0 || algorithm.startsWith("SHA3"))
        {
            return algorithm;
        }
        else
        {
            // Drop the first hyphen, e.g. SHA-256 becomes SHA256
            return algorithm.substring(0, hyphen) + algorithm.substring(hyphen + 1);
        }
    }

    public static final class HashDrbgFactory
        implements kv1
    {
        public final s77 digest;
        public final byte[] nonce;
        public final byte[] personalization;

        public HashDrbgFactory(s77 digest, byte[] nonce, byte[] personalization)
        {
            this.digest = digest;
            this.nonce = nonce;
            this.personalization = personalization;
        }

        @Override
        public final d97 a(ms2 entropySource)
        {
            // The strength lookup always uses the key SHA-512 in n89.a, whatever digest is held. A
            // value below 256 logs the message and returns null instead of throwing.
            if (256 > ((Integer)n89.a.get("SHA-512")).intValue())
            {
                io.sentry.android.core.g1.b("Requested security strength is not supported by the derivation function");
                return null;
            }

            // A declared entropy size below 256 returns null, while a short byte array from
            // getEntropy throws below; the two checks fail in different ways.
            if (entropySource.entropySize() < 256)
            {
                io.sentry.android.core.g1.b("Not enough entropy for security strength required");
                return null;
            }

            sk3 drbg = new sk3();
            drbg.a = digest;
            drbg.e = entropySource;
            drbg.f = 256;
            // drbg.g is the output length that n89.a produces for both derivations below.
            drbg.g = ((Integer)sk3.i.get("SHA-512")).intValue();
            byte[] entropy = entropySource.getEntropy();
            // (256 + 7) / 8 = 32, so fewer than 32 entropy bytes throw IllegalStateException.
            if (entropy.length < (256 + 7) / 8)
            {
                throw new IllegalStateException("Insufficient entropy provided by entropy source");
            }
            byte[] seedMaterial = iu.i(entropy, nonce, personalization);
            byte[] DF = n89.a(digest, seedMaterial, drbg.g);
            drbg.b = DF;
            // The array is one byte longer than drbg.b and its first byte stays zero, so n89.a
            // receives a zero byte followed by drbg.b.
            byte[] V2 = new byte[drbg.b.length + 1];
            System.arraycopy(drbg.b, 0, V2, 1, drbg.b.length);
            drbg.c = n89.a(digest, V2, drbg.g);
            drbg.d = 1L;
            return drbg;
        }

        @Override
        public final String getAlgorithm()
        {
            // A digest that reports SHA-512 yields HASH-DRBG-SHA512.
            return "HASH-DRBG-" + DrbgUtils.normalizeAlgorithmName(digest);
        }
    }

    public static final class HmacDrbgFactory
        implements kv1
    {
        public final aj3 engine;
        public final byte[] salt;
        public final byte[] personalization;

        public HmacDrbgFactory(aj3 engine, byte[] salt, byte[] personalization)
        {
            this.engine = engine;
            this.salt = salt;
            this.personalization = personalization;
        }

        @Override
        public final d97 a(ms2 entropySource)
        {
            String algorithmName = engine.getAlgorithmName();
            // The engine name up to the first slash picks the strength entry. A name with no slash
            // makes indexOf return -1, and substring throws StringIndexOutOfBoundsException.
            if (256 > ((Integer)n89.a.get(algorithmName.substring(0, algorithmName.indexOf("/")))).intValue())
            {
                io.sentry.android.core.g1.b("Requested security strength is not supported by the derivation function");
                return null;
            }

            if (entropySource.entropySize() < 256)
            {
                io.sentry.android.core.g1.b("Not enough entropy for security strength required");
                return null;
            }

            cj3 drbg = new cj3();
            drbg.f = 256;
            drbg.d = entropySource;
            drbg.e = engine;
            byte[] entropy = entropySource.getEntropy();
            if (entropy.length < (256 + 7) / 8)
            {
                throw new IllegalStateException("Insufficient entropy provided by entropy source");
            }
            byte[] seed = iu.i(entropy, salt, personalization);
            // drbg.a starts as engine.d zero bytes and drbg.b as engine.d bytes of 0x01. drbg.c
            // then mixes the seed in with marker 0, then again with marker 1.
            drbg.a = new byte[engine.d];
            drbg.b = new byte[engine.d];
            Arrays.fill(drbg.b, (byte)1);
            drbg.c(seed, (byte)0);
            if (seed != null)
            {
                drbg.c(seed, (byte)1);
            }
            drbg.c = 1L;
            return drbg;
        }

        @Override
        public final String getAlgorithm()
        {
            // The name comes from engine.c, not engine, so SHA-256 there yields HMAC-DRBG-SHA256.
            return "HMAC-DRBG-" + DrbgUtils.normalizeAlgorithmName(engine.c);
        }
    }
}
