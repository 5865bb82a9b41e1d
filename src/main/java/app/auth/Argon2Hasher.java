/*
 * Derives and checks password hashes and makes random salts and keys, with every public method
 * passing through one private dispatch that picks a branch from its selector modulo an
 * EntropySource value. The largest branch runs a full Argon2 computation in memory. It hashes the
 * parameters and inputs into a seed and fills two blocks per lane from it. It then makes the
 * requested passes over a lane-by-column block grid and compresses the XOR of each lane's last
 * column into 32 bytes. Other branches wrap a JCA SecretKeyFactory, a provider-specific
 * MessageDigest, SecureRandom and Base64, and any throwable leaves dispatch unwrapped through
 * rethrow.
 */
package app.auth;

import io.sentry.android.core.g1;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import unnamed.Argon2Core;
import unnamed.ByteArrays;
import unnamed.ByteUtils;
import unnamed.CharDecoder;
import unnamed.ConfigProperties;
import unnamed.Digest512;
import unnamed.IndexMath;
import unnamed.Logger;
import unnamed.PasswordConverter;

public class Argon2Hasher {
    private final Registrar provider;
    private final DigestFactory digests;
    private final ApiTimeoutProvider config;
    /**
     * Built once in the constructor and passed as the provider name to both provider-specific
     * lookups, the key factory and the message digest.
     */
    private final String providerName;

    public Argon2Hasher(Registrar provider, DigestFactory digests, ApiTimeoutProvider config) {
        this.provider = provider;
        this.digests = digests;
        this.config = config;
        // Key for turning the literal below into providerName code point by code point; the string
        // takes only as many code points as the reader yields.
        short key = (short) (KeyStream.getIntValue() ^ 0xffffb6af);
        int[] codePoints = new int[2];
        CodePointReader reader = new CodePointReader("\f\f");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.of(codePoint);
            codePoints[count] = CharDecoder.decodeLeading(key, key, count, transform.width(codePoint), transform);
            count++;
        }
        this.providerName = new String(codePoints, 0, count);
    }

    private Object dispatch(int $selector, Object... $args) {
        try {
            // The branch is the selector modulo a value from EntropySource, so a wrapper's fixed
            // selector reaches its intended branch only through that modulo; any result that
            // matches no case falls through to the null return below.
            switch ($selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 1: {
                    byte[] password = ( byte[])$args[0];
                    byte[] expectedHash = ( byte[])$args[1];
                    byte[] salt = ( byte[])$args[2];
                    int iterations = ( int) $args[3];
                    int memoryKb = ( int) $args[4];
                    int parallelism = ( int) $args[5];
                    // An empty password counts as a mismatch and no hash is computed.
                    if ( password.length == 0 ) {
                        return false;
                    }
                    // The bytes are read as UTF-8 because hashArgon2 takes a String; the Argon2
                    // branch turns the string back into UTF-8 bytes before hashing.
                    String passwordStr = new String(password, StandardCharsets.UTF_8);
                    byte[] computed = this.hashArgon2(passwordStr, salt, iterations, memoryKb, parallelism);
                    // The outcome is whatever ByteComparator.equalBytes reports for the stored and
                    // the recomputed hash.
                    return ByteComparator.equalBytes(expectedHash, computed);
                }
                case 2: {
                    byte[] password = ( byte[])$args[0];
                    byte[] expectedHash = ( byte[])$args[1];
                    byte[] salt = ( byte[])$args[2];
                    int cost = ( int) $args[3];
                    if ( password.length == 0 ) {
                        return false;
                    }
                    // Same check as the Argon2 branch, but the hash is recomputed through
                    // deriveKey with the single cost value.
                    byte[] computed = this.deriveKey(password, salt, cost);
                    return ByteComparator.equalBytes(expectedHash, computed);
                }
                case 3: {
                    String password = ( String) $args[0];
                    byte[] salt = ( byte[])$args[1];
                    int iterations = ( int) $args[2];
                    int memoryKb = ( int) $args[3];
                    int parallelism = ( int) $args[4];
                    this.provider.registerType(DefaultSessionHandler.class);

                    // Upper bound on memory as a power of two, read from the property with 24 as
                    // default; a value outside 3..30 is logged and the branch returns null rather
                    // than throwing.
                    int max_memory_exp = ConfigProperties.getInt(24, "org.bouncycastle.argon2.max_memory_exp");
                    if  (max_memory_exp < 3 || max_memory_exp > 30 ) {
                        Logger.error("org.bouncycastle.argon2.max_memory_exp out of range");
                        return null;
                    }

                    // memoryKb must lie in 1..2^max_memory_exp; with the default of 24 that allows
                    // at most 16777216.
                    if  (memoryKb < 1 || memoryKb > (1 << max_memory_exp) ) {
                        g1.b("memory out of range");
                        return null;
                    }

                    byte[] saltCopy = ByteArrays.copy(ByteArrays.copy(salt));
                    byte[] secretCopy = ByteArrays.copy(null);
                    byte[] additionalDataCopy = ByteArrays.copy(null);
                    // Lane count must lie in 1..16777215 and iterations must be at least 1; each
                    // failed check logs and returns null, so callers must handle a null hash.
                    if ( parallelism < 1 ) {
                        Logger.error("lanes must be at least 1");
                        return null;
                    }

                    if ( parallelism > 0xFFFFFF ) {
                        Logger.error("lanes must be at most 16777215");
                        return null;
                    }

                    if ( iterations < 1 ) {
                        Logger.error("iterations is less than: 1");
                        return null;
                    }

                    // Forces at least 8 blocks per lane and rounds memory down to a multiple of 4
                    // blocks per lane. Example: memoryKb 65536 with parallelism 4 gives 65536 / 16
                    // = 4096 blocks per segment, 16384 columns and 65536 blocks; memoryKb 10 with
                    // parallelism 2 gives max(10, 16) / 8 = 2, so 8 columns and 16 blocks.
                    int segmentLength = Math.max(memoryKb, parallelism * 8) / (parallelism * 4);
                    // Each lane is four segments wide, so lane l owns indexes l*columnCount
                    // through l*columnCount + columnCount - 1.
                    int columnCount = segmentLength * 4;
                    int memoryBlocks = parallelism * columnCount;

                    // The pool supplies every grid block and the four working blocks used by
                    // Mixer; all of them are handed back before returning.
                    Argon2Core.BlockPool memory = new Argon2Core.BlockPool(memoryBlocks);
                    // The tag length is fixed at 32 bytes, which matches header[1], so the seed
                    // records the output size.
                    byte[] out = new byte[32];
                    byte[] pwdBytes = PasswordConverter.PKCS5PasswordToUTF8Bytes( password.toCharArray() );
                    // Scratch for one 1024-byte block (128 longs), also reused to hold the header
                    // and the inputs while they are hashed.
                    byte[] tmpBlockBytes = new byte[ 1024 ];
                    Argon2Core.Block[] blocks = new Argon2Core.Block[memoryBlocks];

                    for ( int i = 0; i < blocks.length; i++ )
                    {
                        blocks[i] = memory.acquire();
                    }

                    Digest512 argon2Hash = new Digest512( 512, 0 );

                    // hash the parameter header, then the length-prefixed inputs
                    int[] header = new int[6];
                    header[0] = parallelism;
                    header[1] = 32;
                    header[2] = memoryKb;
                    header[3] = iterations;
                    // Version field 19 and type field 2 are placed as the Argon2 header lays them
                    // out, so every parameter and the variant feed into the seed.
                    header[4] = 19;
                    header[5] = 2;
                    ByteUtils.intsToBytes( 0, tmpBlockBytes, header );
                    // Only the first 24 bytes, the six header ints, are hashed.
                    argon2Hash.update( tmpBlockBytes, 0, 24 );

                    // The password, salt, secret and additional data are absorbed in this fixed
                    // order; changing the order would change every stored hash.
                    Argon2Core.absorb( tmpBlockBytes, argon2Hash, pwdBytes );
                    Argon2Core.absorb( tmpBlockBytes, argon2Hash, ByteArrays.copy( saltCopy ) );
                    Argon2Core.absorb( tmpBlockBytes, argon2Hash, ByteArrays.copy( secretCopy ) );
                    Argon2Core.absorb( tmpBlockBytes, argon2Hash, ByteArrays.copy( additionalDataCopy ) );

                    // generate first blocks of memory
                    byte[] h0 = new byte[ 72 ];
                    // The 64-byte digest fills the front of h0, leaving bytes 64..71 for the block
                    // index and the lane number.
                    argon2Hash.doFinal( h0, 0 );

                    byte[] h1 = new byte[ 72 ];
                    System.arraycopy( h0, 0, h1, 0, 64 );
                    // h1 differs from h0 only in the block-index byte, so the two seed blocks of a
                    // lane are distinct.
                    h1[64] = 1;

                    // For each lane the lane number is written at offset 68 of both seeds, and
                    // each seed is stretched to 1024 bytes to become columns 0 and 1 of that lane.
                    for ( int i = 0; i < parallelism; i++ )
                    {
                        ByteUtils.putInt( h0, i, 68 );
                        ByteUtils.putInt( h1, i, 68 );

                        Argon2Core.hashToLength( h0, tmpBlockBytes.length, tmpBlockBytes );
                        ByteUtils.bytesToLongs( 0, tmpBlockBytes, blocks[i * columnCount].words );

                        Argon2Core.hashToLength( h1, tmpBlockBytes.length, tmpBlockBytes );
                        ByteUtils.bytesToLongs( 0, tmpBlockBytes, blocks[i * columnCount + 1].words );
                    }

                    // Mixer holds four working blocks from the pool; permute() acts in place on B,
                    // the words of the state block.
                    Argon2Core.Mixer processingContext = new Argon2Core.Mixer( memory );
                    // argon2 block state
                    Argon2Core.Block b = processingContext.state;
                    long[] B = b.words;
                    // xor scratch block
                    Argon2Core.Block R = processingContext.scratch;
                    long[] S = R.words;
                    // input block
                    Argon2Core.Block d = processingContext.input;
                    long[] D = d.words;
                    // address block
                    Argon2Core.Block c = processingContext.address;
                    long[] C = c.words;

                    // The loops run passes, then segments, then lanes, so every lane finishes a
                    // segment before any lane starts the next one; references into other lanes
                    // therefore reach only segments already written.
                    for ( int pass = 0; pass < iterations; pass++ )
                    {
                        for ( int segment = 0; segment < 4; segment++ )
                        {
                            for ( int lane = 0; lane < parallelism; lane++ )
                            {
                                // determine special addressing mode
                                boolean dataIndependentAddressing = pass == 0 && segment < 2;

                                // determine start offset
                                int startOffset = (pass == 0 && segment == 0) ? 2 : 0;  // skip first two blocks

                                // determine current and previous offset
                                int currentIndex = IndexMath.blockIndex( segment, segmentLength, lane * columnCount, startOffset );
                                // The block before column 0 of a lane is that lane's last column;
                                // with columnCount 8, index 8 in lane 1 takes 15 as its previous
                                // block.
                                int prevOffset = (currentIndex % columnCount == 0) ? currentIndex + columnCount - 1 : currentIndex - 1;

                                // initialize pseudo-random value
                                Argon2Core.Block nextBlock = null;
                                Argon2Core.Block addressBlock = null;

                                if ( dataIndependentAddressing )
                                {
                                    // The counter input is rebuilt for each lane and segment, so
                                    // D[6] starts again from zero each time.
                                    Arrays.fill(C, 0L);
                                    Arrays.fill(D, 0L);
                                    D[0] = (long)pass & 0xFFFFFFFFL;
                                    D[1] = (long)lane & 0xFFFFFFFFL;
                                    D[2] = (long)segment & 0xFFFFFFFFL;
                                    D[3] = (long)blocks.length & 0xFFFFFFFFL;
                                    D[4] = (long)iterations & 0xFFFFFFFFL;
                                    D[5] = 2L;

                                    // The first segment starts at offset 2, so the refresh at
                                    // addressIndex 0 inside the loop would not fire until offset
                                    // 128; the first address block is built here instead.
                                    if ( pass == 0 && segment == 0 )
                                    {
                                        D[6]++;

                                        // Two rounds: a copy of D is permuted and XORed with D
                                        // into C, then a copy of C is permuted and XORed back into
                                        // C.
                                        System.arraycopy( D, 0, B, 0, 128 );
                                        processingContext.permute();
                                        c.setXor( d, b );
                                        System.arraycopy( C, 0, B, 0, 128 );
                                        processingContext.permute();
                                        c.setXor( c, b );
                                    }

                                    addressBlock = c;
                                    nextBlock = d;
                                }

                                // The first pass overwrites each block; later passes XOR the new
                                // output into the old contents.
                                boolean withXor = pass != 0;

                                // startOffset now serves as the column within the segment and runs
                                // from its start value up to segmentLength - 1.
                                for ( ; startOffset < segmentLength; ++startOffset )
                                {
                                    long pseudoRand;

                                    if ( dataIndependentAddressing )
                                    {
                                        // Each address block yields 128 words; at every multiple
                                        // of 128 the counter is bumped and a fresh block is made,
                                        // so no word is reused.
                                        int addressIndex = startOffset % 128;
                                        if ( addressIndex == 0 )
                                        {
                                            D[6]++;
                                            System.arraycopy(D, 0, B, 0, 128);
                                            processingContext.permute();
                                            addressBlock.setXor( nextBlock, b );
                                            System.arraycopy(addressBlock.words, 0, B, 0, 128);
                                            processingContext.permute();
                                            addressBlock.setXor( addressBlock, b );
                                        }
                                        pseudoRand = addressBlock.words[addressIndex];

                                    }
                                    else
                                    {
                                        // In data-dependent mode the address is the first word of
                                        // the block written just before.
                                        pseudoRand = blocks[prevOffset].words[0];
                                    }

                                    // The high 32 bits pick the reference lane; for example, a
                                    // high half of 7 with 4 lanes gives lane 3.
                                    int refLane = (int) ((pseudoRand >>> 32) % parallelism);

                                    // In the first segment of pass 0 no other lane has finished
                                    // blocks yet, so the reference stays in the current lane.
                                    if (pass == 0 && segment == 0)
                                    {
                                        refLane = lane;
                                    }

                                    // Computing the Reference Block

                                    boolean sameLane = refLane == lane;

                                    int refArea;
                                    int area_end;

                                    // refArea counts the blocks that may be referenced. In pass 0
                                    // the same lane sees every block written so far except the
                                    // previous one (segment 1, segmentLength 4, offset 2 gives 5),
                                    // and other lanes see only completed segments, one fewer at a
                                    // segment's first column. Later passes see the three other
                                    // segments plus the progress so far, with the window starting
                                    // at area_end, the first column of the next segment.
                                    if ( pass == 0 )
                                    {
                                        if ( sameLane )
                                        {
                                            // a_prime
                                            refArea = segment * segmentLength + startOffset - 1;
                                        }
                                        else
                                        {
                                            refArea = segment * segmentLength + ((startOffset == 0) ? -1 : 0);
                                        }
                                        area_end = 0;
                                    }
                                    else
                                    {
                                        area_end = ((segment + 1) * segmentLength) % columnCount;
                                        if ( sameLane )
                                        {
                                            // a_prime
                                            refArea = columnCount - segmentLength + startOffset - 1;
                                        }
                                        else
                                        {
                                            refArea = columnCount - segmentLength + ((startOffset == 0) ? -1 : 0);
                                        }
                                    }

                                    long seed = pseudoRand;
                                    long j1 = seed & 0xFFFFFFFFL;
                                    // Squaring the low 32 bits skews picks toward the recent end
                                    // of the window. Example: refArea 100 and j1 = 2^31 give
                                    // (j1*j1)>>>32 = 2^30, then 100*2^30 >>> 32 = 25, so
                                    // relative_position = 100 - 1 - 25 = 74.
                                    long relative_position = refArea - 1 - (refArea * ((j1 * j1) >>> 32) >>> 32);
                                    // The offset counts from area_end and wraps to a column of the
                                    // reference lane.
                                    int refColumn = (int)(area_end + relative_position) % columnCount;

                                    Argon2Core.Block prevBlock = blocks[prevOffset];
                                    Argon2Core.Block refBlock = blocks[refColumn + columnCount * refLane];
                                    Argon2Core.Block currentBlock = blocks[currentIndex];

                                    // R = prev XOR ref is copied into B and permuted; the current
                                    // block receives R XOR B, which is XORed into its old contents
                                    // after pass 0.
                                    if ( withXor )
                                    {
                                        R.setXor( prevBlock, refBlock );
                                        System.arraycopy(S, 0, B, 0, 128);
                                        processingContext.permute();
                                        long[] currentWords = currentBlock.words;
                                        for ( int i = 0; i < 128; i++ )
                                        {
                                            currentWords[i] ^= (S[i] ^ B[i]);
                                        }
                                    }
                                    else
                                    {
                                        R.setXor( prevBlock, refBlock );
                                        System.arraycopy(S, 0, B, 0, 128);
                                        processingContext.permute();
                                        currentBlock.setXor( R, b );
                                    }

                                    // Moves to the next column, and the block just written becomes
                                    // the previous one.
                                    prevOffset = currentIndex;
                                    currentIndex++;
                                }
                            }
                        }
                    }

                    // The working blocks go back to the pool before the grid is folded.
                    memory.release( c );
                    memory.release( d );
                    memory.release( R );
                    memory.release( b );

                    // XOR the last blocks
                    Argon2Core.Block last = blocks[columnCount - 1];
                    // Lane 0's last column takes in, in place, the last column of every other
                    // lane; with a single lane this loop is skipped.
                    for ( int i = 1; i < parallelism; i++ )
                    {
                        int lastBlockInPrevSegOnEachLane = i * columnCount + columnCount - 1;
                        Argon2Core.Block nextBlock = blocks[lastBlockInPrevSegOnEachLane];
                        long[] L = last.words;
                        long[] N = nextBlock.words;
                        for (int j = 0; j < 128; ++j)
                        {
                            L[j] ^= N[j];
                        }
                    }

                    // H'(Block)
                    ByteUtils.longsToBytes( 0, tmpBlockBytes, last.words );
                    // H' stretches the folded 1024-byte block to the 32-byte output.
                    Argon2Core.hashToLength( tmpBlockBytes, out.length, out );

                    // All grid blocks are returned to the pool; null entries are skipped.
                    for (int i = 0; i < blocks.length; ++i) {
                        Argon2Core.Block block = blocks[i];
                        if (null != block) {
                            memory.release(block);
                        }
                    }

                    return out;
                }
                case 4: {
                    String password = ( String) $args[0];
                    byte[] salt = ( byte[])$args[1];
                    int iterations = ( int) $args[2];
                    this.provider.registerType(DefaultSessionHandler.class);
                    // Asks the key factory for a 128-bit key.
                    PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, iterations, 128);

                    try {
                        // The algorithm name comes from Helpers.decodeString, and providerName
                        // chooses the provider.
                        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(Helpers.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffd87f), (short) (MersenneTwister.nextInt() ^ 0xffffc9ee)), this.providerName);
                        SecretKey secretKey = keyFactory.generateSecret(keySpec);
                        return secretKey.getEncoded();
                    } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchProviderException e) {
                        // Lookup and key-spec failures become a CommandException whose message is
                        // a decoded prefix followed by the cause's text.
                        throw new CommandException(NameDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x4733)) + e, e);
                    }
                }
                case 5: {
                    byte[] password = ( byte[])$args[0];
                    byte[] salt = ( byte[])$args[1];
                    int iterations = ( int) $args[2];
                    String passwordStr = new String(password, StandardCharsets.UTF_8);
                    return this.hashPassword(passwordStr, salt, iterations);
                }
                case 6: {
                    byte[] data = ( byte[])$args[0];
                    this.provider.registerType(ServiceFacade.class);

                    try {
                        // The digest comes from DigestFactory for the decoded algorithm name under
                        // providerName; a checked lookup failure turns into IllegalStateException.
                        MessageDigest digest = this.digests.getDigestWithProvider(ClassNameDecoderB.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc8fe), (short) (RandomSource.nextInt() ^ 0xffffda41)), this.providerName);
                        digest.update(data);
                        return digest.digest();
                    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                        throw new IllegalStateException(e);
                    }
                }
                case 7: {
                    // Random 16-byte password and salt with the iteration count from
                    // config.getTimeout(), so each call gives an unrelated key.
                    byte[] password = randomBytes16();
                    byte[] salt = randomBytes16();
                    int iterations = this.config.getTimeout();
                    return deriveKey(password, salt, iterations);
                }
                case 8: {
                    byte[] hash = randomBytes16();
                    return hash;
                }
                case 9: {
                    byte[] hash = randomBytes16();
                    // Sixteen fresh random bytes, Base64-encoded by Base64Codec.
                    return new Base64Codec().encode(hash);
                }
            }
            // A selector that matches no case yields null, and the wrappers that cast to boolean
            // then throw NullPointerException when unboxing.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static source of 16-byte values: only case 11 gives bytes, filled by a new SecureRandom;
     * every other result of the modulo gives null.
     */
    public static Object nextSaltDispatch(int $selector, Object... $args) {
        switch ($selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 11:
                SecureRandom random = new SecureRandom();
                byte[] bytes = new byte[16];
                random.nextBytes(bytes);
                return bytes;
        }
        return null;
    }

    private static byte[] randomBytes16() {
        return (byte[]) Argon2Hasher.nextSaltDispatch(234587);
    }

    public byte[] deriveKey(byte[] password, byte[] salt, int cost) {
        return (byte[]) this.dispatch(115845, password, salt, cost);
    }

    public byte[] generateSalt() {
        return (byte[]) this.dispatch(133224);
    }

    /**
     * Gives false for an empty password before any hashing.
     */
    public boolean verifyArgon2(byte[] password, byte[] expectedHash, byte[] salt, int iterations, int memoryKb, int parallelism) {
        return (boolean) this.dispatch(185345, password, expectedHash, salt, iterations, memoryKb, parallelism);
    }

    public byte[] generateKey() {
        return (byte[]) this.dispatch(246167);
    }

    public String generateString() {
        return (String) this.dispatch(107161);
    }

    /**
     * Exposes dispatch directly; callers pick the selector and must pass arguments in the order
     * that the reached branch casts them.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch( selector, args );
    }

    /**
     * Gives 32 bytes on success, or null when a memory, lane or iteration check fails.
     */
    public byte[] hashArgon2(String password, byte[] salt, int iterations, int memoryKb, int parallelism) {
        return (byte[]) this.dispatch(20275, password, salt, iterations, memoryKb, parallelism);
    }

    public boolean verifyHash(byte[] password, byte[] expectedHash, byte[] salt, int cost) {
        return (boolean) this.dispatch(37650, password, expectedHash, salt, cost);
    }

    public byte[] hashPassword(String password, byte[] salt, int iterations) {
        return (byte[]) this.dispatch(121636, password, salt, iterations);
    }

    public byte[] digestBytes(byte[] data) {
        return (byte[]) this.dispatch(150598, data);
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
