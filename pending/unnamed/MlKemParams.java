/*
 * Holds the ML-KEM sizes for k of 2, 3 or 4 and derives key material from a seed. The constructor
 * picks eta1, du and dv for k and computes every byte length from them. PARAMS builds one instance
 * per parameter set when the class loads, and fromParamSet indexes it by k - 2. isValidEncoding
 * checks every 12-bit coefficient of an encoded vector without stopping early. deriveKeyPair
 * expands the seed into matrix, secret and noise through the KemHelper made last in the
 * constructor.
 */
package unnamed;

public final class MlKemParams {

    public final int k;
    public final int eta1;
    public final int compressedVBytes;
    public final int compressedUBytes;
    public final int polyVecBytes;
    public final int publicKeyBytes;
    public final int indCpaSecretKeyBytes;
    public final int ciphertextBytes;
    public final int secretKeyBytes;

    public final KemHelper helper;

    /**
     * Worked for k = 2: polyVecBytes = 768, publicKeyBytes = 800, compressedUBytes = 640,
     * compressedVBytes = 128, ciphertextBytes = 768 and secretKeyBytes = 768 + 800 + 64 = 1632.
     */
    public MlKemParams(int k) {
        this.k = k;

        int eta1Val, du, dv;
        switch (k) {
            case 2:
                eta1Val = 3;
                du = 10;
                dv = 4;
                break;
            case 3:
                eta1Val = 2;
                du = 10;
                dv = 4;
                break;
            case 4:
                eta1Val = 2;
                du = 11;
                dv = 5;
                break;
            default:
                io.sentry.android.core.g1.b(Strings.format(k, "K: ", " is not supported for ML-KEM"));
                // If the reporting call returns, throw null raises a NullPointerException, so no
                // instance is built for any other k.
                throw null;
        }

        this.eta1 = eta1Val;
        this.compressedVBytes = dv * 32;
        this.compressedUBytes = du * k * 32;
        this.polyVecBytes = k * 384;
        this.publicKeyBytes = polyVecBytes + 32;
        this.indCpaSecretKeyBytes = polyVecBytes;
        this.ciphertextBytes = compressedUBytes + compressedVBytes;
        this.secretKeyBytes = indCpaSecretKeyBytes + publicKeyBytes + 64;
        // KemHelper receives this only after every size field is set.
        this.helper = new KemHelper(this);
    }

    public static MlKemParams fromParamSet(ParamSet paramSet) {
        int k = paramSet.kValue;
        // PARAMS must stay in ascending k order starting at 2; a k outside 2 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return PARAMS[k - 2];
    }

    public static final MlKemParams[] PARAMS = {
        new MlKemParams(ParamSet.P512.kValue),
        new MlKemParams(ParamSet.P768.kValue),
        new MlKemParams(ParamSet.P1024.kValue)
    };

    /**
     * Absorbs the whole input and writes the Shake(512) output into output from index 0;
     * deriveKeyPair passes a 64-byte array.
     */
    public static void shake256Hash(byte[] input, byte[] output) {
        Shake r = new Shake(512);
        r.update(input, 0, input.length);
        r.doFinal(output, 0);
    }

    public static void shake256Slice(byte[] input, int offset, int len, byte[] output, int outOffset) {
        Shake r = new Shake(256);
        r.update(input, offset, len);
        r.doFinal(output, outOffset);
    }

    /**
     * Reads the first k * 384 bytes of pk, so a shorter array throws
     * ArrayIndexOutOfBoundsException. Each 3 bytes hold two 12-bit coefficients: the first byte
     * plus the low nibble of the second, then the high nibble of the second plus the third byte.
     */
    public final boolean isValidEncoding(byte[] pk) {
        int valid = -1;

        for (int i = 0; i < k; i++) {
            int base = i * 384;
            int chunkOk = -1;

            for (int j = 0; j < 128; j++) {
                int off = j * 3 + base;
                int b0 = pk[off] & 0xFF;
                int b1 = pk[off + 1] & 0xFF;
                int b2 = pk[off + 2] & 0xFF;

                // negative only while the 12-bit coefficient is below the modulus 3329
                int d0 = (short) ((b0 | (b1 << 8)) & 0x0FFF) - 3329;
                int d1 = (short) (((b2 << 4) | (b1 >> 4)) & 0x0FFF) - 3329;

                // AND keeps the sign bit only while every difference so far is negative, so one
                // out-of-range coefficient clears it for good. Example: bytes 0x01, 0x0D give
                // 0x0D01 = 3329, so d0 = 0 and the method returns false.
                chunkOk = chunkOk & d0 & d1;
            }

            valid &= chunkOk;
        }

        return valid < 0;
    }

    public final byte[][] deriveKeyPair(byte[] seed, byte[] z) {
        KemHelper helper = this.helper;
        MlKemParams params = helper.params;

        int kParam = params.k;
        int polyVecBytes = params.polyVecBytes;

        PolyVec secret = new PolyVec(kParam);
        PolyVec noise = new PolyVec(kParam);
        byte[] noiseSeed = new byte[64];

        // noiseSeed is the 64-byte output for seed with k appended as one byte; its first 32 bytes
        // also end the public key.
        shake256Hash(KemUtil.appendByte(seed, (byte) kParam), noiseSeed);

        PolyVec[] matrix = new PolyVec[kParam];

        for (int i = 0; i < kParam; i++) {
            matrix[i] = new PolyVec(kParam);
        }

        helper.expand(matrix, noiseSeed, false);

        Xof xof = new Xof(256);

        int eta1 = params.eta1;
        Poly[] secretPolys = secret.polys;
        Poly[] noisePolys = noise.polys;

        // eta1 is 3 for k = 2 and 2 for k = 3 and 4, and it picks the sampler.
        if (eta1 == 2) {
            int poly = 0;
            // One byte nonce runs through both loops, so secret polynomials get nonces 0 to k-1
            // and noise polynomials k to 2k-1, and no two samples share a nonce.
            byte nonce = 0;

            while (poly < kParam) {
                secretPolys[poly].cbdEta2(nonce, xof, noiseSeed);
                poly++;
                nonce++;
            }

            int i = 0;
            while (i < kParam) {
                noisePolys[i].cbdEta2(nonce, xof, noiseSeed);
                i++;
                nonce++;
            }
        } else {
            int poly = 0;
            byte nonce = 0;

            while (poly < kParam) {
                secretPolys[poly].cbdEta3(nonce, xof, noiseSeed);
                poly++;
                nonce++;
            }

            int i = 0;
            while (i < kParam) {
                noisePolys[i].cbdEta3(nonce, xof, noiseSeed);
                i++;
                nonce++;
            }
        }

        secret.normalize();
        noise.normalize();

        PolyVec t = new PolyVec(kParam);
        Poly[] tPolys = t.polys;

        for (int i = 0; i < kParam; i++) {
            PolyVec.mulAccumulate(tPolys[i], matrix[i], secret, params);

            short[] coeffs = (short[]) tPolys[i].coeffs;
            for (int j = 0; j < 256; j++) {
                // Each row is finished and scaled before any noise is added, and the Barrett pass
                // runs only after all additions.
                coeffs[j] = ModArith.reduce(coeffs[j] * 1353);
            }
        }

        for (int i = 0; i < tPolys.length; i++) {
            tPolys[i].add(noisePolys[i]);
        }

        for (int i = 0; i < tPolys.length; i++) {
            tPolys[i].barrettReduce();
        }

        // packed[0]: t || seed, packed[1]: encoded secret vector
        byte[][] packed = new byte[2][];
        byte[] publicKey = new byte[params.publicKeyBytes];
        packed[0] = publicKey;
        t.toBytes(publicKey);
        // The seed tail starts at polyVecBytes, so for k = 3 bytes 1152 to 1183 of the 1184-byte
        // public key hold noiseSeed[0..31].
        System.arraycopy(noiseSeed, 0, publicKey, polyVecBytes, 32);
        secret.toBytes(packed[1] = new byte[polyVecBytes]);

        byte[][] result = new byte[6][];

        int secretKeyLength = this.indCpaSecretKeyBytes;
        byte[] secretKey = new byte[secretKeyLength];
        System.arraycopy(packed[1], 0, secretKey, 0, secretKeyLength);

        byte[] publicKeyHash = new byte[32];
        byte[] encodedPublicKey = packed[0];
        // result[3] is a 32-byte Shake(256) digest of the whole encoded public key.
        shake256Slice(encodedPublicKey, 0, encodedPublicKey.length, publicKeyHash, 0);

        int publicKeyLength = this.publicKeyBytes;
        byte[] publicKeyCopy = new byte[publicKeyLength];
        System.arraycopy(packed[0], 0, publicKeyCopy, 0, publicKeyLength);

        // seedOffset equals polyVecBytes, which splits the copy into the encoded t vector
        // (result[0]) and the 32-byte seed (result[1]).
        int seedOffset = publicKeyLength - 32;
        result[0] = KemUtil.slice(publicKeyCopy, 0, seedOffset);
        result[1] = KemUtil.slice(publicKeyCopy, seedOffset, publicKeyLength);
        result[2] = secretKey;
        result[3] = publicKeyHash;
        // z is stored by reference, so later changes to the caller's array show in result[4].
        result[4] = z;
        result[5] = KemUtil.hash(seed, z);

        return result;
    }
}
