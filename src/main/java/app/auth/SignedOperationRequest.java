/*
 * Base value object for a signed operation request. It holds a signing dispatch target id, a
 * request id, a creation time in epoch milliseconds, an operation, and optional name and target
 * strings. The constructor rejects null ids and a null operation, so equals, hashCode and toString
 * use those fields without null checks, while name and target stay nullable throughout. Accessors
 * expose each field, and resolve offers the same fields and the three Object methods through
 * integer ids.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;
import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.Appender;

abstract class SignedOperationRequest extends NamedTarget {

    private final String signingDispatchTargetId;

    private final String requestId;

    /**
     * A plain long, so it needs no null check and equality compares it with ==.
     */
    private final long creationTimeInEpochMillis;

    /**
     * Never null after construction, and compared with its own equals.
     */
    private final DispatchTarget2 operation;

    /**
     * Only name and target may be null; equals, hashCode and toString each handle null for them.
     */
    private final String name;

    private final String target;

    public SignedOperationRequest(String signingDispatchTargetId, String requestId, long creationTimeInEpochMillis, DispatchTarget2 operation, String name, String target) {
        // A null signing id is rejected. A message is assembled code point by code point and
        // passed to KeyErrors.fromCodePoints, and the trailing throw null ensures construction
        // never completes.
        if (signingDispatchTargetId == null) {
            short mask = (short) (EntropySource.nextInt2() ^ 0xffffaeae);
            int[] codePoints = new int[28];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int glyph = mapper.width(codePoint);
                short[] keys = DecodeTable.keys;
                // Each output code point mixes the input glyph with an entry of DecodeTable.keys
                // chosen cyclically by index modulo the table length, so the table can be shorter
                // than the message.
                codePoints[index] = mapper.encode((keys[index % keys.length] ^ mask + mask + index) + glyph);
                index++;
            }
            KeyErrors.fromCodePoints(0, index, codePoints);
            throw null;
        }
        this.signingDispatchTargetId = signingDispatchTargetId;
        // A null requestId takes the same route with a different mix of keys and a 14-slot buffer.
        if (requestId == null) {
            short offset = (short) (EntropySource.nextInt2() ^ 0xffffe540);
            short step = (short) (EntropySource.nextInt2() ^ 0xffff8ef2);
            int[] codePoints = new int[14];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int glyph = mapper.width(codePoint);
                short[] keys = DecodeTable.keys;
                codePoints[index] = mapper.encode(glyph - (keys[index % keys.length] ^ index * step + offset));
                index++;
            }
            KeyErrors.fromCodePoints(0, index, codePoints);
            throw null;
        }
        this.requestId = requestId;
        this.creationTimeInEpochMillis = creationTimeInEpochMillis;
        // A null operation is reported through ArgumentErrors.raise instead; name and target are
        // stored without any check.
        if (operation == null) {
            ArgumentErrors.raise(StringDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0xfb1)));
            throw null;
        }
        this.operation = operation;
        this.name = name;
        this.target = target;
    }

    @Override
    @SerializedName("signingDispatchTargetId")
    public String getSigningDispatchTargetId() {
        return signingDispatchTargetId;
    }

    @Override
    @SerializedName("requestId")
    public String getRequestId() {
        return requestId;
    }

    @Override
    @SerializedName("creationTimeInEpochMillis")
    public long creationTimeInEpochMillis() {
        return creationTimeInEpochMillis;
    }

    @Override
    @SerializedName("operation")
    public DispatchTarget2 getOperation() {
        return operation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Accepts any NamedTarget and compares it through its accessors, so an instance of another
        // NamedTarget subclass with equal values counts as equal from this side.
        if (!(o instanceof NamedTarget)) return false;
        NamedTarget o2 = (NamedTarget)o;
        // No null guard is needed for these three fields because the constructor rejects null for
        // them.
        if (!signingDispatchTargetId.equals(o2.getSigningDispatchTargetId())) return false;
        if (!requestId.equals(o2.getRequestId())) return false;
        if (!(creationTimeInEpochMillis == o2.creationTimeInEpochMillis())) return false;
        // name and target compare null-safely: two nulls match, but a null and a non-null do not.
        return operation.equals(o2.getOperation()) && (name == null ? o2.rawName() == null : name.equals(o2.rawName())) && (target == null ? o2.rawTarget() == null : target.equals(o2.rawTarget()));
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals checks them, multiplying by 1000003 and XORing
        // in each hash, so equal objects hash alike.
        int h = signingDispatchTargetId.hashCode() ^ 1000003;
        h = h * 1000003 ^ requestId.hashCode();
        // The long is folded into an int by XORing its high and low halves. For example,
        // 0x1_0000_0002 gives 0x1_0000_0003, whose low 32 bits are 3.
        h = h * 1000003 ^ (int) (creationTimeInEpochMillis ^ (creationTimeInEpochMillis >>> 32));
        h = h * 1000003 ^ operation.hashCode();
        // A null name or target contributes 0, which matches equals treating two nulls as the
        // same.
        h = h * 1000003 ^ (name == null ? 0 : name.hashCode());
        h = h * 1000003 ^ (target == null ? 0 : target.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order (signing id, request id, creation time,
        // operation, name, target), with a text piece built from code points or a decoder call
        // before the first field, between fields and after the last.
        StringBuilder builder = new StringBuilder();

        short leadingKey = (short) (SeedSource.nextInt3() ^ 0x1074);
        int[] leading = new int[55];
        CodePointIterator leadingIterator = new CodePointIterator("");
        int leadingLength = 0;
        while (leadingIterator.hasNext()) {
            int codePoint = leadingIterator.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each leading code point comes from CharDecoder.decode, given one key three times,
            // the running index and the input glyph width.
            leading[leadingLength] = mapper.encode(CharDecoder.decode(leadingKey, leadingKey, leadingKey, leadingLength, mapper.width(codePoint)));
            leadingLength++;
        }
        Appender.appendCodePoints(leading, 0, leadingLength, builder);
        builder.append(signingDispatchTargetId);
        builder.append(TextDecoder.decode("", (short) (SaltSource.next() ^ 0xffffddb3)));
        builder.append(requestId);

        short afterRequestIdKey = (short) (SaltSource.next() ^ 0xffff8a9a);
        short afterRequestIdStep = (short) (SaltSource.next() ^ 0xfffffe34);
        int[] afterRequestId = new int[28];
        CodePointIterator afterRequestIdIterator = new CodePointIterator("");
        int afterRequestIdLength = 0;
        while (afterRequestIdIterator.hasNext()) {
            int codePoint = afterRequestIdIterator.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            afterRequestId[afterRequestIdLength] = CharDecoderF.decodeStepped(afterRequestIdKey, afterRequestIdLength, mapper.width(codePoint), afterRequestIdStep, mapper);
            afterRequestIdLength++;
        }
        Appender.appendCodePoints(afterRequestId, 0, afterRequestIdLength, builder);
        // StringBuilder.append(long) writes the millisecond value in decimal.
        builder.append(creationTimeInEpochMillis);

        short afterTimeKey = (short) (MaskSource.next() ^ 0x2c04);
        short afterTimeStep = (short) (MaskSource.next() ^ 0x51a7);
        int[] afterTime = new int[12];
        CodePointIterator afterTimeIterator = new CodePointIterator("");
        int afterTimeLength = 0;
        while (afterTimeIterator.hasNext()) {
            int codePoint = afterTimeIterator.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            afterTime[afterTimeLength] = CharDecoderA.decode(afterTimeKey, afterTimeLength, mapper.width(codePoint), afterTimeStep, mapper);
            afterTimeLength++;
        }
        Appender.appendCodePoints(afterTime, 0, afterTimeLength, builder);
        // append(Object) writes the operation through its own toString.
        builder.append(operation);

        short afterOperationKey = (short) (ShiftSource.next() ^ 0xffffdf69);
        short afterOperationStep = (short) (ShiftSource.next() ^ 0xffff9ad0);
        int[] afterOperation = new int[15];
        CodePointIterator afterOperationIterator = new CodePointIterator("");
        int afterOperationLength = 0;
        while (afterOperationIterator.hasNext()) {
            int codePoint = afterOperationIterator.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            afterOperation[afterOperationLength] = CharDecoderF.decode(afterOperationKey, afterOperationLength, mapper.width(codePoint), afterOperationStep, mapper);
            afterOperationLength++;
        }
        Appender.appendCodePoints(afterOperation, 0, afterOperationLength, builder);

        // StringBuilder.append writes a null name or target as the text null rather than skipping
        // it.
        StringBuilder result = builder.append(name)
                .append(DualKeyDecoder.decode("",
                        (short) (MaskSource.next() ^ 0x6924), (short) (MaskSource.next() ^ 0x32d7))).append(target);

        short trailingKey = (short) (MaskSource.next() ^ 0x613d);
        int[] trailing = new int[1];
        CodePointIterator trailingIterator = new CodePointIterator("");
        int trailingLength = 0;
        while (trailingIterator.hasNext()) {
            int codePoint = trailingIterator.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            trailing[trailingLength] = mapper.encode(mapper.width(codePoint) - (trailingKey ^ trailingLength));
            trailingLength++;
        }
        // StringHelper.printCodePoints writes the last piece onto result, and its return value is
        // the string this method returns.
        return StringHelper.printCodePoints(trailing, 0, trailingLength, result);
    }

    @Override
    @SerializedName("name")
    public String rawName() {
        return name;
    }

    @Override
    @SerializedName("target")
    public String rawTarget() {
        return target;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Forwards to resolve, which reduces the id against the same EntropySource-based divisor
        // that DeviceServices.route uses.
        return resolve(id, args);
    }

    private Object resolve(int id, Object... args) {
        // Only the equality case reads args, taking args[0] as the object to compare. The long and
        // int results come back boxed as Long and Integer, and any unmatched remainder returns
        // null.
        int real = id % (EntropySource.nextInt2() ^ 0x512BDA34);
        switch (real) {
            case 1:
                return name;
            case 2:
                return target;
            case 467:
                return creationTimeInEpochMillis;
            case 636:
                return equals(args[0]);
            case 1352:
                return hashCode();
            case 2562:
                return toString();
            case 2792:
                return operation;
            case 2811:
                return signingDispatchTargetId;
            case 2840:
                return requestId;
        }
        return null;
    }

}
