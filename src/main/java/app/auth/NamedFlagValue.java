/*
 * Holds an immutable name, a fail-if-unknown flag and a raw data string, exposed through the
 * ClientSettings accessors. Every public method calls one seed-driven dispatcher. The dispatcher's
 * case is chosen by the seed's remainder against a divisor from EntropySource.nextInt2(). It
 * implements equals, hashCode and toString over the three fields, plus the three getters.
 * Remainders with no case return null, and the public methods would then fail when unboxing or
 * casting.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;
import unnamed.CharDecoderE;
import unnamed.KeyErrors;
import unnamed.Appender;

abstract class NamedFlagValue extends ClientSettings {

    /**
     * Never null: the constructor rejects a null name. equals and hashCode call methods on it
     * without a check.
     */
    private final String name;
    /**
     * Stores the constructor's failIfUnknown argument and is returned by isFailIfUnknown.
     */
    private final boolean enabled;
    /**
     * May be null. equals and hashCode handle that case explicitly.
     */
    private final String value;

    public NamedFlagValue(String name,
                          boolean failIfUnknown,
                          String data
    ) {
        // A null name first goes through Validator.validate with a message. Then throw null raises
        // a NullPointerException, so construction never completes.
        if (name == null) {
            Validator.validate(Helpers.decodeMessage("", (short) (EntropySource.nextInt2() ^ 0xffffa116), (short) (EntropySource.nextInt2() ^ 0xffffeaf1)));
            throw null;
        }

        this.name = name;
        this.enabled = failIfUnknown;
        this.value = data;
    }

    private Object dispatch91(int seed, Object... args) {
        switch (seed % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 636: {
                Object obj = args[0];
                boolean result = true;
                // The same instance is equal at once. Otherwise the other object must be any
                // ClientSettings, not only this class, with an equal name, the same flag and data
                // that is both null or equal.
                if (obj != this) {
                    if (obj instanceof ClientSettings) {
                        ClientSettings other = (ClientSettings) obj;
                        if (this.name.equals(other.getName()) && this.enabled == other.isFailIfUnknown()) {
                            if (this.value == null) {
                                result = other.getRawData() == null;
                            } else {
                                result = this.value.equals(other.getRawData());
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }

                return result;
            }
            case 1352: {
                int nameHash = this.name.hashCode();
                // 1231 and 1237 are the values Boolean.hashCode returns for true and false. A null
                // value adds 0.
                int flagHash = this.enabled ? 1231 : 1237;
                int valueHash = this.value == null ? 0 : this.value.hashCode();
                // Each field is folded in with a xor and a multiply by 1000003, in the order name,
                // flag, value. This keeps the hash consistent with equals on the same three
                // fields.
                return ((nameHash ^ 1000003) * 1000003 ^ flagHash) * 1000003 ^ valueHash;
            }
            case 2562: {
                // The text alternates fixed segments from the CharCursor loops with the name, the
                // flag and the value, in that order. A null value appears as "null" through
                // StringBuilder.append.
                StringBuilder builder = new StringBuilder();
                builder.append(SystemUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffcdb3)));
                builder.append(this.name);
                short mask = (short) (SecurityMixer.nextInt() ^ 0x723f);
                short step = (short) (SecurityMixer.nextInt() ^ 0x24f2);

                int[] codePoints = new int[16];
                CharCursor cursor = new CharCursor("");
                int cpIdx = 0;
                while (cursor.hasNext()) {
                    int encoded = cursor.next();
                    CodePointType strategy = CodePointType.of(encoded);
                    codePoints[cpIdx] = strategy.encode((cpIdx * step ^ mask) + strategy.width(encoded));
                    cpIdx++;
                }
                Appender.append(codePoints, 0, cpIdx,
                        builder);
                builder.append(this.enabled);
                short key = (short) (RandomSource.nextInt() ^ 0xffffbf87);

                int[] codePoints1 = new int[15];
                CharCursor cursor1 = new CharCursor("");
                int cpIdx1 = 0;
                while (cursor1.hasNext()) {
                    int encoded = cursor1.next();
                    CodePointType strategy1 = CodePointType.of(encoded);
                    codePoints1[cpIdx1] = CharDecoderE.decode(key, cpIdx1, strategy1.width(encoded), strategy1);
                    cpIdx1++;
                }
                Appender.append(codePoints1, 0, cpIdx1, builder);
                StringBuilder withValue = builder.append(this.value);
                short mask2 = (short) (RandomSource.nextInt() ^ 0xffffcd35);
                short step2 = (short) (RandomSource.nextInt() ^ 0xffffc594);

                int[] codePoints2 = new int[1];
                CharCursor cursor2 = new CharCursor("");
                int cpIdx2 = 0;
                while (cursor2.hasNext()) {
                    int encoded = cursor2.next();
                    CodePointType strategy2 = CodePointType.of(encoded);
                    codePoints2[cpIdx2] = strategy2.encode(strategy2.width(encoded) - (cpIdx2 * step2 ^ mask2));
                    cpIdx2++;
                }
                return KeyErrors.appendChars(codePoints2, 0, cpIdx2, withValue);
            }
            // Remainders 3, 4 and 2 return the name, the raw data and the flag, backing the three
            // getters below.
            case 3:
                return this.name;
            case 4:
                return this.value;
            case 2:
                return this.enabled;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object arg0) {
        return (Boolean) dispatch91(6428, arg0);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch91(99816);
    }

    @Override
    public String toString() {
        return (String) dispatch91(115506);
    }

    @Override
    @SerializedName("data")
    public String getRawData() {
        return (String) dispatch91(240372);
    }

    @Override
    @SerializedName("fail_if_unknown")
    public boolean isFailIfUnknown() {
        return (Boolean) dispatch91(266434);
    }

    @Override
    public String getName() {
        return (String) dispatch91(185347);
    }

    @Override
    public Object dispatch2(int seed, Object... args) {
        return dispatch91(seed, args);
    }

}
