/*
 * Accumulates subject, issuer, audience and timeout values and produces a CachedRecord once the
 * required parts are present. Bit 1 of flags records that a timeout was supplied, either by
 * withTimeout or by the copying constructor, and the subject must be non-null. When build finds
 * either requirement unmet, it gathers text for each missing part into one message and reports it
 * through StateChecks.fail.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.Appender;

class ResultBuilder10 extends ValueListBuilder {
    /**
     * Only bit 1 is used. It marks that timestamp holds a caller-supplied timeout, since a long
     * has no unset value of its own.
     */
    private byte flags;
    private String key;
    private String value;
    private long timestamp;
    private String label;

    public ResultBuilder10() {
    }

    /**
     * Copies every property from an existing holder and marks the timeout as set, so build
     * succeeds as long as the holder's subject is non-null.
     */
    public ResultBuilder10(TypeAdapterHolder result) {
        this.key = result.getSubject();
        this.timestamp = result.getTimeout();
        this.label = result.getAudience();
        this.value = result.getIssuer();
        this.flags = 1;
    }

    @Override
    public ValueListBuilder withSubject(String subject) {
        if (subject != null) {
            this.key = subject;
            return this;
        }
        // A null subject is rejected here instead of at build time. The builder is left unchanged,
        // and null is returned if the failure call returns.
        NullChecks.fail(LiteralDecoder.decode("", (short) (ConstantsC.nextInt() ^ 0xffffe5ad)));
        return null;
    }

    @Override
    public ValueListBuilder withIssuer(String issuer) {
        this.value = issuer;
        return this;
    }

    @Override
    public ValueListBuilder withAudience(String name) {
        this.label = name;
        return this;
    }


    @Override
    public ValueListBuilder withTimeout(long timeout) {
        this.timestamp = timeout;
        this.flags |= 1;
        return this;
    }


    @Override
    public TypeAdapterHolder build() {
        // Example: new ResultBuilder10().withSubject("s").build() has flags 0, so it falls to the
        // else branch. There it skips the subject block and adds only the timeout text before
        // failing.
        if(this.flags == 1 && this.key != null) {
            return new CachedRecord(this.key, this.timestamp, this.label, this.value);
        } else {
            // Collects the names of the properties that are still missing.
            StringBuilder sb = new StringBuilder();
            if ((this.key == null)) {
                short seed = (short) (ConstantPool.hashSeed() ^ 0x3414);
                short step = (short) (ConstantPool.hashSeed() ^ 0x29a0);
                int[] codePoints = new int[10];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[length] = CharDecoder.computeCode(seed, length, mapper.toValue(codePoint), step, mapper);
                    length++;
                }
                Appender.appendCodePoints(codePoints, 0, length, sb);
            }
            if ((this.flags & 1) == 0) {
                short seed = (short) (ConstantPool.hashSeed() ^ 0x7878);
                short step = (short) (ConstantPool.hashSeed() ^ 0x4a80);
                int[] codePoints = new int[26];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.toValue(codePoint);
                    short[] table = CipherTable.VALUES;
                    codePoints[length] = mapper.fromValue((table[length % table.length] ^ length * step + (seed + seed)) + decoded);
                    length++;
                }
                Appender.appendCodePoints(codePoints, 0, length, sb);
            }
            StateChecks.fail(MessageDecoder.decodeName("", (short) (ConstantPool.hashSeed() ^ 0x6953)), sb);
            return null;
        }
    }
}
