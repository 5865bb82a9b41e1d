/*
 * Holds an immutable auth event made of a creation time, a dispatch channel, a payload and an
 * optional tag, with value semantics. Each public accessor and the equals, hashCode and toString
 * overrides forward a fixed ordinal to one private dispatch method, whose remainder picks the
 * body. invoke exposes the same table to callers. Equality and hashing use all four fields, so an
 * AuthEvent with equal values compares equal.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.DispatchChannel;
import unnamed.KeyErrors;
import unnamed.Payload;

/**
 * Abstract, so records exist only through a subclass, which hands all four values to this
 * constructor.
 */
abstract class EventRecord extends AuthEvent {
    private final long creationTime;
    private final DispatchChannel dispatchChannel;
    private final Payload payload;
    /**
     * The only field allowed to be null: the constructor stores it unchecked, and equals, hashCode
     * and toString each handle null explicitly.
     */
    private final String tag;

    public EventRecord(long creationTime, DispatchChannel dispatchChannel, Payload payload, String tag) {
        this.creationTime = creationTime;
        // A null channel is rejected: the validator receives a decoded message, and if it returns,
        // throw null raises a NullPointerException.
        if (dispatchChannel == null) {
            Validator.validate(ReflectionHelper2.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffffb1ca)));
            throw null;
        }
        this.dispatchChannel = dispatchChannel;
        // Payload gets the same rejection, so dispatch can call payload.equals and
        // payload.hashCode without null checks.
        if (payload == null) {
            Validator.validate(ReflectionUtils2.decodeString("", (short)(KeyStream.getIntValue() ^ 0xfffffc11)));
            throw null;
        }
        this.payload = payload;
        this.tag = tag;
    }

    @Override
    public long creationTimeInEpochMillis() {
        return ((Long) dispatch(194499, new Object[0])).longValue();
    }

    @Override
    public DispatchChannel dispatchChannel() {
        return (DispatchChannel) dispatch(246715, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(212044, new Object[]{obj})).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(279368, new Object[0])).intValue();
    }

    @Override
    public Payload payload() {
        return (Payload) dispatch(248176, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatch(22834, new Object[0]);
    }

    @Override
    public String getInfoKey() {
        return (String) dispatch(75298, new Object[0]);
    }

    /**
     * Uses the same table as the accessors, so an ordinal whose remainder matches no branch here
     * is passed up to AuthEvent's invoke.
     */
    @Override
    public Object invoke(int methodOrdinal, Object... args) {
        return dispatch(methodOrdinal, args);
    }

    // Selects the accessor, equals, hashCode or toString body from the ordinal's remainder.
    private Object dispatch(int methodOrdinal, Object... args) {
        int x = (methodOrdinal % (EntropySource.nextInt2() ^ 0x512bda34));
        if (x != 2) {
            if (x != 467) {
                if (x != 555) {
                    if (x != 636) {
                        if (x != 1352) {
                            if (x != 2016) {
                                if (x != 2562) {
                                    return super.invoke(x, args);
                                }
                                // Builds the text as a decoded prefix, creationTime, then each of
                                // dispatchChannel, payload and tag after a decoded separator, then
                                // a decoded closing segment. The count i, not the array size, sets
                                // how many code points are used.
                                StringBuilder sb = new StringBuilder();
                                int i = 0;
                                short seed = (short)(ConstantPool.hashSeed() ^ 0x1e30);
                                int[] buffer = new int[59];
                                for (CharCursor it = new CharCursor(""); it.hasNext(); ) {
                                    int cp = it.nextChar();
                                    CodePointType type = CodePointType.of(cp);
                                    int width = type.width(cp);
                                    buffer[i++] = CharDecoderD.decode(seed, i - 1, width, type);
                                }
                                Appender.append(buffer, 0, i, sb);
                                sb.append(this.creationTime);
                                int j = 0;
                                short seed1 = (short)(ConstantPool.hashSeed() ^ 0x7f1f);
                                short seed2 = (short)(ConstantPool.hashSeed() ^ 0x1c91);
                                int[] buffer2 = new int[18];
                                for (CharCursor it2 = new CharCursor(""); it2.hasNext(); ) {
                                    int cp2 = it2.nextChar();
                                    CodePointType type2 = CodePointType.of(cp2);
                                    int width2 = type2.width(cp2);
                                    buffer2[j++] = CharDecoder.decode(seed1, j - 1, width2, seed2, type2);
                                }
                                Appender.append(buffer2, 0, j, sb);
                                // StringBuilder appends a null tag as the text null, so toString
                                // does not fail on it.
                                StringBuilder append = sb.append(this.dispatchChannel)
                                        .append(ReflectUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x125),
                                        (short)(RandomGenerator.seedInt() ^ 0x5304))).append(this.payload)
                                        .append(LabelDecoder.decode("",
                                        (short)(ConstantPool.hashSeed() ^ 0x511a), (short)(ConstantPool.hashSeed() ^ 0x3613)))
                                        .append(this.tag);
                                int i2 = 0;
                                short seed3 = (short)(ConstantPool.hashSeed() ^ 0x4480);
                                short seed4 = (short)(ConstantPool.hashSeed() ^ 0x7c04);
                                int[] buffer3 = new int[1];
                                for (CharCursor it3 = new CharCursor(""); it3.hasNext(); ) {
                                    int cp3 = it3.nextChar();
                                    CodePointType type3 = CodePointType.of(cp3);
                                    int width3 = type3.width(cp3);
                                    short k = KeyTable.table[i2 % KeyTable.table.length];
                                    int i3 = i2;
                                    buffer3[i2++] = type3.encode((k ^ (i3 * seed4 + (seed3 + seed3))) + width3);
                                }
                                return KeyErrors.appendChars(buffer3, 0, i2, append);
                            }
                            return this.payload;
                        }
                        // Mixes the fields in order, each step XOR then multiply by 1000003;
                        // creationTime is folded to 32 bits as its high half XOR its low half, and
                        // a null tag adds 0. For creationTime 5 the first step gives 5 ^ 1000003 =
                        // 1000006, which is then multiplied by 1000003 with int wraparound.
                        return Integer.valueOf(((((int) (this.creationTime ^ (this.creationTime >>> 32)) ^ 1000003) * 1000003 ^ this.dispatchChannel.hashCode()) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ (this.tag == null ? 0 : this.tag.hashCode()));
                    }
                    // args[0] is the object passed to equals; the identity check returns before
                    // any field is read.
                    Object obj = args[0];
                    if (obj == this) {
                        return true;
                    }
                    // Any AuthEvent qualifies, not only this class, and the other side is read
                    // through its accessors; two null tags count as equal.
                    if (obj instanceof AuthEvent) {
                        AuthEvent authEvent = (AuthEvent) obj;
                        return this.creationTime == authEvent.creationTimeInEpochMillis() && this.dispatchChannel.equals(authEvent.dispatchChannel()) && this.payload.equals(authEvent.payload()) && (this.tag == null ? authEvent.getInfoKey() == null : this.tag.equals(authEvent.getInfoKey()));
                    }
                    return false;
                }
                return this.dispatchChannel;
            }
            // creationTime is boxed to Long here and unboxed by creationTimeInEpochMillis.
            return this.creationTime;
        }
        return this.tag;
    }
}
