/*
 * Collects the parts of a signature spec through chained setters, and build turns them into a
 * SearchCriteria. The reference setters reject null by reporting it and returning null instead of
 * the builder. The two int setters record their presence in flags, because any int, zero included,
 * is a valid value. build checks flags and the four required references together and gathers one
 * message per missing part before making a single report; only the padding name may stay null. The
 * copying constructor marks both ints as present, so a spec can be rebuilt unchanged.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharMixer;
import unnamed.CodePointErrors;
import unnamed.IndexMixer;
import unnamed.OffsetMixer;
import unnamed.PairMixer;
import unnamed.TripleMixer;
import unnamed.TwinKeyMixer;

/**
 * Builder for {@link BaseSignatureSpec}. Bit 1 of {@code flags} marks the salt length as set,
 * bit 2 the key size.
 */
final class RequestBuilder37 extends CryptoPromptBuilder {
    /**
     * Each field maps to one setter: source to setMgf, limit to setSaltLength, config to
     * setDigest, maxSize to setKeySize, path to setAlgorithm, headers to setSignaturePaddings and
     * host to setPaddingName.
     */
    private KeyType2 source;
    private int limit;
    private AlgorithmName config;
    private int maxSize;
    private String path;
    private List<String> headers;
    private String host;
    /**
     * Starts at 0 from the no-argument constructor; build accepts only the value 3, meaning both
     * int setters have run.
     */
    private byte flags;

    public RequestBuilder37() {
    }

    public RequestBuilder37(BaseSignatureSpec spec) {
        this.source = spec.getMgf();
        this.limit = spec.getSaltLength();
        this.config = spec.getDigest();
        this.maxSize = spec.getKeySize();
        this.path = spec.getAlgorithm();
        this.headers = spec.getNames();
        this.host = spec.getPaddingName();
        // 3 sets both presence bits, since the two ints were copied from a spec and count as set.
        this.flags = 3;
    }
    @Override
    public CryptoPromptBuilder setMgf(KeyType2 mgfDigestId) {
        // On null the field keeps its old value, the problem goes to CodePointErrors, and null is
        // returned, so a call chained onto this result throws NullPointerException.
        if (mgfDigestId == null) {
            short seed = (short) (SeedGenerator.getIntValue() ^ 0x56e);
            short key = (short) (SeedGenerator.getIntValue() ^ 0x193c);
            int[] codePoints = new int[23];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodePointType type = CodePointType.of(c);
                codePoints[n] = PairMixer.mix(seed, n, type.width(c), key, type);
                n++;
            }
            CodePointErrors.report(0, n, codePoints);
            return null;
        }
        this.source = mgfDigestId;
        return this;
    }
    @Override
    public CryptoPromptBuilder setSaltLength(int saltLength) {
        // Any value, including 0 or a negative number, is stored; only the flag bit tells build
        // that a value was given.
        this.limit = saltLength;
        this.flags |= 1;
        return this;
    }
    @Override
    public CryptoPromptBuilder setDigest(AlgorithmName digestId) {
        // Handles null as setMgf does: report it, keep the field unchanged and return null.
        if (digestId == null) {
            short seed = (short) (MixSource.getIntValue() ^ 0xffff955a);
            short key = (short) (MixSource.getIntValue() ^ 0xffffa009);
            int[] codePoints = new int[17];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodePointType type = CodePointType.of(c);
                codePoints[n] = CharMixer.mix(seed, n, type.width(c), key, type);
                n++;
            }
            CodePointErrors.report(0, n, codePoints);
            return null;
        }
        this.config = digestId;
        return this;
    }
    @Override
    public CryptoPromptBuilder setKeySize(int keySize) {
        this.maxSize = keySize;
        // Repeated calls overwrite the value, and the |= leaves the bit set, so flags only ever
        // gains bits.
        this.flags |= 2;
        return this;
    }
    @Override
    public CryptoPromptBuilder setAlgorithm(String algorithmName) {
        if (algorithmName == null) {
            NullReporter.report(XorDecoder.decode("", (short) (SaltSource.getIntValue() ^ 0x160)));
            return null;
        }
        this.path = algorithmName;
        return this;
    }
    @Override
    public CryptoPromptBuilder setSignaturePaddings(List<String> signaturePaddings) {
        if (signaturePaddings == null) {
            NullReporter.report(ByteDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff884c),
                    (short) (RandomSource.nextInt() ^ 0xffff87d8)));
            return null;
        }
        this.headers = signaturePaddings;
        return this;
    }
    @Override
    public CryptoPromptBuilder setPaddingName(String paddingName) {
        // No null check here: the padding name is the one property that build lets stay null.
        this.host = paddingName;
        return this;
    }
    @Override
    public BaseSignatureSpec build() {
        // Example: a builder given every reference and setKeySize but not setSaltLength has flags
        // 2, so only the salt-length message is appended before the report.
        if (flags != 3
                || source == null
                || config == null
                || path == null
                || headers == null) {
            // Collects one decoded message per missing property before reporting them together.
            StringBuilder sb = new StringBuilder();
            // Messages are appended in the order mgf, salt length, digest, key size, algorithm,
            // paddings. Each is built in its own code point buffer and appended only up to its
            // filled length n.
            if (source == null) {
                short key = (short) (MixSource.getIntValue() ^ 0xffffb2d9);
                int[] codePoints = new int[19];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodePointType type = CodePointType.of(c);
                    codePoints[n] = TwinKeyMixer.mix(key, key, n, type.width(c), type);
                    n++;
                }
                Appender.append(codePoints, 0, n, sb);
            }
            if ((flags & 1) == 0) {
                short key = (short) (KeyStream.getIntValue() ^ 0xfffffe73);
                int[] codePoints = new int[12];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodePointType type = CodePointType.of(c);
                    codePoints[n] = type.encode(OffsetMixer.mix(key, key, key, n, type.width(c)));
                    n++;
                }
                Appender.append(codePoints, 0, n, sb);
            }
            if (config == null) {
                short seed = (short) (RandomSource.nextInt() ^ 0xffffed66);
                short key = (short) (RandomSource.nextInt() ^ 0xffffa7a7);
                int[] codePoints = new int[13];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodePointType type = CodePointType.of(c);
                    int width = type.width(c);
                    short[] keys = ShortKeyTable.keys;
                    // The key table is indexed by n modulo its length, so text longer than the
                    // table reuses its entries from the start.
                    codePoints[n] = type.encode(width - (keys[n % keys.length] ^ n * key + seed));
                    n++;
                }
                Appender.append(codePoints, 0, n, sb);
            }
            if ((flags & 2) == 0) {
                sb.append(ShiftDecoder.decode("", (short) (KeySource.getIntValue() ^ 0x10a3)));
            }
            if (path == null) {
                short key = (short) (SeedGenerator.getIntValue() ^ 0x6c01);
                int[] codePoints = new int[17];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodePointType type = CodePointType.of(c);
                    codePoints[n] = type.encode(TripleMixer.mix(key, key, key, n, type.width(c)));
                    n++;
                }
                Appender.append(codePoints, 0, n, sb);
            }
            if (headers == null) {
                short key = (short) (SeedGenerator.getIntValue() ^ 0xad1);
                int[] codePoints = new int[17];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodePointType type = CodePointType.of(c);
                    codePoints[n] = IndexMixer.mix(key, n, type.width(c), type);
                    n++;
                }
                Appender.append(codePoints, 0, n, sb);
            }
            // All missing parts go out in one report under a decoded heading, and build then
            // returns null instead of a spec.
            MissingFieldReporter.report(MaskDecoder.decode("",
                    (short) (KeySource.getIntValue() ^ 0x6809), (short) (KeySource.getIntValue() ^ 0x5cde)), sb);
            return null;
        }
        // Fields are passed in constructor order, and the last argument is always null here.
        return new SearchCriteria(source, limit, config, maxSize, path, headers, host, null);
    }

    // Dispatches by operation id, reduced by the runtime modulus.
    @Override
    public Object invoke(int mtb, Object... a) {
        // Ids 1, 4 to 8 and 11 map to build and the setters here, while setSignaturePaddings and
        // every other id go to super.invoke with the reduced op. The Integer casts unbox, so a
        // null argument for op 6 or 8 throws NullPointerException.
        int op = mtb % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (op) {
            case 1:
                return build();
            case 4:
                return setPaddingName((String) a[0]);
            case 5:
                return setDigest((AlgorithmName) a[0]);
            case 6:
                return setKeySize((Integer) a[0]);
            case 7:
                return setMgf((KeyType2) a[0]);
            case 8:
                return setSaltLength((Integer) a[0]);
            case 11:
                return setAlgorithm((String) a[0]);
            default:
                return super.invoke(op, a);
        }
    }
}
