/*
 * Builds the private key either by regenerating it from two 32-byte seeds or by reading every part
 * in turn from bytes. In the compressed form, a secret-seed generator gives four matrices and a
 * public-seed generator gives seven tensors. These are combined by products, sums, transposes and
 * negations into the key tensors, which pass through the part-wise constructor so every stored
 * matrix and tensor is a deep copy. The uncompressed form reads a 32-byte seed, then each matrix
 * and tensor at a running offset, and keeps whatever follows.
 */
package unnamed;

/**
 * Private key parameters made of matrices and tensors over a finite field. The key is read either
 * from its compressed form (two seeds from which everything is expanded) or from its uncompressed
 * form (seed followed by every encoded matrix and tensor).
 */
public final class MatrixKeyParams extends BaseKeyParams {
    /**
     * Bytes 0 to 32 of a compressed key; null for the other two ways of building a key.
     */
    public final byte[] publicSeed;
    /**
     * Secret seed: bytes 32 to 64 of a compressed key, the first 32 bytes of an uncompressed one,
     * or a clone of the given seed.
     */
    public final byte[] seedBytes;
    public final short[][] sboxFirst;
    public final short[][] sboxSecond;
    public final short[][] matrixP;
    public final short[][] matrixQ;
    public final short[][][] tensorR;
    public final short[][][] tensorT;
    public final short[][][] tensorX;
    public final short[][][] tensorY;
    public final short[][][] tensorXUpper;
    public final short[][][] tensorYUpper;
    public final short[][][] tensorZ;
    /**
     * Bytes after the last tensor of an uncompressed key; null otherwise.
     */
    public final byte[] trailingBytes;

    /**
     * Decodes a key from its compressed or uncompressed byte representation.
     *
     * @param mqomParams the parameters giving the sizes and the storage format
     * @param bytes the encoded key
     */
    public MatrixKeyParams(MatrixParams mqomParams, byte[] bytes){
        super(true, mqomParams);

        PrgConfig prgConfig = mqomParams.prgConfig;
        int secondLayerSize = mqomParams.secondLayerSize;
        int firstLayerSize = mqomParams.firstLayerSize;
        int baseSize = mqomParams.baseSize;
        if(mqomParams.storageFormat == StorageFormat.COMPRESSED){
            // compressed key: both seeds are stored one after the other, the matrices are expanded from them
            this.publicSeed = ByteUtils.copyOfRange(bytes, 0, 32);
            this.seedBytes = ByteUtils.copyOfRange(bytes, 32, 64);

            // The generators receive separate arrays, not the stored seed fields.
            byte[] skSeedCopy = ByteUtils.copy(this.seedBytes);
            byte[] pkSeedCopy = ByteUtils.copy(this.publicSeed);

            // expand the matrices anyways
            Prg mqomPrgSk = new Prg(skSeedCopy, prgConfig);
            Prg mqomPrgPk = new Prg(pkSeedCopy, prgConfig);

            // Calls on one generator run in sequence, so this order fixes which output each matrix
            // receives; reordering changes the whole derived key.
            final short[][] sboxFirst = MatrixUtils.randomMatrix(mqomPrgSk, firstLayerSize, secondLayerSize);
            final short[][] sboxSecond = MatrixUtils.randomMatrix(mqomPrgSk, baseSize, firstLayerSize);
            final short[][] matrixP = MatrixUtils.randomMatrix(mqomPrgSk, baseSize, secondLayerSize);
            final short[][] matrixQ = MatrixUtils.randomMatrix(mqomPrgSk, firstLayerSize, secondLayerSize);
            // matrixR = sboxSecond × matrixQ + matrixP: (baseSize × firstLayerSize)(firstLayerSize
            // × secondLayerSize) gives baseSize × secondLayerSize, the shape of matrixP.
            final short[][] matrixR = GfMatrix.add(GfMatrix.multiply(sboxSecond, matrixQ), matrixP);
            // Tensors come from the public-seed generator, and each boolean flag matches the one
            // the uncompressed branch passes when decoding the tensor in the same slot.
            final short[][][] tensorR = MatrixUtils.randomTensor(mqomPrgPk, firstLayerSize, baseSize, baseSize, true);
            final short[][][] tensorT = MatrixUtils.randomTensor(mqomPrgPk, firstLayerSize, baseSize, firstLayerSize, false);
            final short[][][] tensorX = MatrixUtils.randomTensor(mqomPrgPk, secondLayerSize, baseSize, baseSize, true);
            final short[][][] tensorY = MatrixUtils.randomTensor(mqomPrgPk, secondLayerSize, baseSize, firstLayerSize, false);
            final short[][][] tensorXT = MatrixUtils.randomTensor(mqomPrgPk, secondLayerSize, baseSize, secondLayerSize, false);
            final short[][][] tensorYT = MatrixUtils.randomTensor(mqomPrgPk, secondLayerSize, firstLayerSize, firstLayerSize, true);
            final short[][][] tensorZ = MatrixUtils.randomTensor(mqomPrgPk, secondLayerSize, firstLayerSize, secondLayerSize, false);

            // compute the key
            short[][][] Aj = GfMatrix.multiplyTensor(sboxFirst, tensorX, tensorR);
            short[][][] Lj = GfMatrix.multiplyTensor(sboxFirst, tensorY, tensorT);
            short[][][] Aj_1 = MatrixUtils.copyTensor(Aj);

            short[][][] Lj_1 = new short[firstLayerSize][][];
            // For each of the firstLayerSize slices, Lj_1[i] = transpose(Aj[i]) × sboxSecond +
            // Lj[i].
            for(int i = 0; i < firstLayerSize; i++){
                short[][] Aj_1i = GfMatrix.transpose(Aj[i]);
                Lj_1[i] = GfMatrix.multiply(Aj_1i, sboxSecond);
                Lj_1[i] = GfMatrix.add(Lj_1[i], Lj[i]);
            }

            short[][][] derivedY = new short[secondLayerSize][][];
            short[][][] derivedXUpper = new short[secondLayerSize][][];
            short[][][] derivedYUpper = new short[secondLayerSize][][];
            short[][][] Hj = new short[secondLayerSize][][];
            short[][][] copiedX = MatrixUtils.copyTensor(tensorX);

            // Notation: S2 is sboxSecond, Q is matrixQ, R is matrixR, and X, Y, XT, YT, Z are the
            // i-th tensor slices. For each slice i below secondLayerSize, derivedY = Xᵀ·S2 + Y and
            // derivedXUpper = Xᵀ·R + Y·Q + XT. derivedYUpper is the folded −S2·(X·S2 + Y) + YT,
            // and Hj = −S2·derivedXUpper − Y·R + YTᵀ·Q + Z.
            for(int i = 0; i < secondLayerSize; i++){
                short[][] transposedX = GfMatrix.transpose(tensorX[i]);
                derivedY[i] = GfMatrix.add(GfMatrix.multiply(transposedX, sboxSecond), tensorY[i]);
                derivedXUpper[i] = GfMatrix.multiply(transposedX, matrixR);
                short[][] yTimesQ = GfMatrix.multiply(tensorY[i], matrixQ);
                derivedXUpper[i] = GfMatrix.add(GfMatrix.add(derivedXUpper[i], yTimesQ), tensorXT[i]);
                short[][] combined = GfMatrix.add(GfMatrix.multiply(tensorX[i], sboxSecond), tensorY[i]);
                short[][] negatedSboxSecond = GfMatrix.negate(sboxSecond);
                short[][] product = GfMatrix.add(GfMatrix.multiply(negatedSboxSecond, combined), tensorYT[i]);
                // Folding needs a square product; Errors.fail reports any other shape.
                if(product.length != product[0].length){
                    Errors.fail("Computation to upper triangular matrix is not possible!");
                    throw null;
                }
                // fold the lower triangle onto the upper one
                short[][] upper = new short[product.length][product.length];
                // Diagonal entries are kept and each pair across the diagonal is combined by XOR
                // into the upper cell, e.g. [[a,b],[c,d]] becomes [[a, b^c],[0,d]]; cells below
                // the diagonal stay zero from allocation.
                for(int row = 0; row < product.length; row++){
                    upper[row][row] = product[row][row];
                    for(int col = row + 1; col < product[0].length; col++){
                        upper[row][col] = (short) (product[row][col] ^ product[col][row]);
                    }
                }
                derivedYUpper[i] = upper;
                Hj[i] = GfMatrix.multiply(negatedSboxSecond, derivedXUpper[i]);
                short[][] negYTimesR = GfMatrix.multiply(GfMatrix.negate(tensorY[i]), matrixR);
                Hj[i] = GfMatrix.add(Hj[i], negYTimesR);
                short[][] transposedYtTimesQ = GfMatrix.multiply(GfMatrix.transpose(tensorYT[i]), matrixQ);
                Hj[i] = GfMatrix.add(GfMatrix.add(Hj[i], transposedYtTimesQ), tensorZ[i]);
            }

            // Arguments fill the constructor's slots by position: matrixQ goes to matrixP, matrixR
            // to matrixQ, Aj_1 to tensorR, Lj_1 to tensorT, copiedX to tensorX, derivedY to
            // tensorY, derivedXUpper and derivedYUpper to the two upper tensors, and Hj to
            // tensorZ.
            MatrixKeyParams keys = new MatrixKeyParams(mqomParams, skSeedCopy, sboxFirst, sboxSecond, matrixQ, matrixR,
                    Aj_1, Lj_1, copiedX, derivedY, derivedXUpper, derivedYUpper, Hj);
            // Fields are taken from the deep-copied temporary key, while publicSeed keeps the seed
            // read above instead of the temporary's null.
            this.trailingBytes = null;
            this.sboxFirst = keys.sboxFirst;
            this.sboxSecond = keys.sboxSecond;
            this.matrixP = keys.matrixP;
            this.matrixQ = keys.matrixQ;
            this.tensorR = keys.tensorR;
            this.tensorT = keys.tensorT;
            this.tensorX = keys.tensorX;
            this.tensorY = keys.tensorY;
            this.tensorXUpper = keys.tensorXUpper;
            this.tensorYUpper = keys.tensorYUpper;
            this.tensorZ = keys.tensorZ;

            return;
        }else{
            //uncompressed, default handling of the representation
            this.publicSeed = null;
            int offset = 0;
            // parse the fields from the byte array
            this.seedBytes = ByteUtils.copyOfRange(bytes, 0, 32);
            // Decoding starts right after the 32-byte seed.
            offset = this.seedBytes.length;

            this.sboxFirst = new short[firstLayerSize][secondLayerSize];
            // Each decode returns the bytes it consumed, so the read order must match the encoding
            // order, with matrixQ before matrixP; matrixQ is baseSize × secondLayerSize and
            // matrixP is firstLayerSize × secondLayerSize.
            offset += MatrixUtils.decodeMatrix(this.sboxFirst, bytes, offset);
            this.sboxSecond = new short[baseSize][firstLayerSize];
            offset += MatrixUtils.decodeMatrix(this.sboxSecond, bytes, offset);
            this.matrixQ = new short[baseSize][secondLayerSize];
            offset += MatrixUtils.decodeMatrix(this.matrixQ, bytes, offset);
            this.matrixP = new short[firstLayerSize][secondLayerSize];
            offset += MatrixUtils.decodeMatrix(this.matrixP, bytes, offset);

            // Tensors follow in the order R, T, X, Y, XUpper, YUpper, Z, with the same boolean
            // flags the compressed branch uses to generate them.
            this.tensorR = new short[firstLayerSize][baseSize][baseSize];
            offset += MatrixUtils.decodeTensor(this.tensorR, bytes, offset, true);
            this.tensorT = new short[firstLayerSize][baseSize][firstLayerSize];
            offset += MatrixUtils.decodeTensor(this.tensorT, bytes, offset, false);
            this.tensorX = new short[secondLayerSize][baseSize][baseSize];
            offset += MatrixUtils.decodeTensor(this.tensorX, bytes, offset, true);
            this.tensorY = new short[secondLayerSize][baseSize][firstLayerSize];
            offset += MatrixUtils.decodeTensor(this.tensorY, bytes, offset, false);
            this.tensorXUpper = new short[secondLayerSize][baseSize][secondLayerSize];
            offset += MatrixUtils.decodeTensor(this.tensorXUpper, bytes, offset, false);
            this.tensorYUpper = new short[secondLayerSize][firstLayerSize][firstLayerSize];
            offset += MatrixUtils.decodeTensor(this.tensorYUpper, bytes, offset, true);
            this.tensorZ = new short[secondLayerSize][firstLayerSize][secondLayerSize];
            offset += MatrixUtils.decodeTensor(this.tensorZ, bytes, offset, false);

            // Everything after the last tensor is kept as trailingBytes.
            this.trailingBytes = ByteUtils.copyOfRange(bytes, offset, bytes.length);
            return;
        }

    }

    /**
     * Builds a key from already computed parts; the seed and every matrix and tensor are copied.
     */
    public MatrixKeyParams(MatrixParams params,
                           byte[] seed,
                           short[][] sboxFirst,
                           short[][] sboxSecond,
                           short[][] matrixP,
                           short[][] matrixQ,
                           short[][][] tensorR,
                           short[][][] tensorT,
                           short[][][] tensorX,
                           short[][][] tensorY,
                           short[][][] tensorXUpper,
                           short[][][] tensorYUpper,
                           short[][][] tensorZ) {
        super(true, params);

        // A null seed makes clone() throw NullPointerException; publicSeed and trailingBytes are
        // always null here.
        this.publicSeed = null;
        this.trailingBytes = null;
        this.seedBytes = seed.clone();
        // make a deep copy of the matrices
        this.sboxFirst = MatrixUtils.copyMatrix(sboxFirst);
        this.sboxSecond = MatrixUtils.copyMatrix(sboxSecond);
        this.matrixP = MatrixUtils.copyMatrix(matrixP);
        this.matrixQ = MatrixUtils.copyMatrix(matrixQ);
        this.tensorR = MatrixUtils.copyTensor(tensorR);
        this.tensorT = MatrixUtils.copyTensor(tensorT);
        this.tensorX = MatrixUtils.copyTensor(tensorX);
        this.tensorY = MatrixUtils.copyTensor(tensorY);
        this.tensorXUpper = MatrixUtils.copyTensor(tensorXUpper);
        this.tensorYUpper = MatrixUtils.copyTensor(tensorYUpper);
        this.tensorZ = MatrixUtils.copyTensor(tensorZ);
    }
}
