/*
 * Immutable wrapper around one non-null AttestationInfo. It implements equals, hashCode, toString
 * and getResult by routing each call through handle, which selects a case from the id's remainder
 * modulo a runtime divisor. Unmatched remainders fall through to the parent's invoke with that
 * remainder.
 */
package app.auth;

import unnamed.Appender;
import unnamed.StringHelper;

final class ValueHolder extends TlvMessage {

    /**
     * Never null once construction finishes, since the constructor throws on null.
     */
    private final AttestationInfo value;

    public ValueHolder(AttestationInfo value) {
        if (value != null) {
            this.value = value;
            return;
        }
        // On null, message codes are built using a key, a step and KeyTable.VALUES.
        short key = (short) (ValueSeed.get() ^ 0x6207);
        short step = (short) (ValueSeed.get() ^ 0x77e0);
        int[] codes = new int[31];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.width(codePoint);
            short[] table = KeyTable.VALUES;
            // count % table.length cycles through the table, so a message longer than the table
            // reuses its entries from the start.
            codes[count] = codec.encode((table[count % table.length] ^ count * step + (key + key)) + index);
            count++;
        }
        StringHelper.fail(0, count, codes);
        // If StringHelper.fail returns, throw null raises NullPointerException, so no instance
        // with a null value escapes.
        throw null;
    }

    private Object handle(final int id, final Object ... args) {
        // The remainder is computed once and reused, so the parent's invoke receives the reduced
        // id and not the raw one.
        int caseId = id % (EntropySource.nextInt2() ^ 0x512BDA34);
        switch (caseId) {
        case 1:
            return value;
        case 636: {
            Object obj = args[0];
            // Any TlvMessage whose getResult equals this value counts as equal, including other
            // subclasses. Those subclasses must compare the same way for equality to stay
            // symmetric.
            return obj == this || (obj instanceof TlvMessage && value.equals(((TlvMessage) obj).getResult()));
        }
        case 1352:
            // The value's hash is XORed with a fixed constant, so equal values still give equal
            // hashes, as equals requires.
            return value.hashCode() ^0xF4_24_3;
        case 2562: {
            StringBuilder sb = new StringBuilder();
            short key = (short) (CipherSeed.get() ^ 0xffffa1d4);
            int[] codes = new int[55];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.encode(codec.width(codePoint) - (key ^ count));
                count++;
            }
            Appender.append(codes, 0, count, sb);
            // The value's own toString is placed between a derived prefix and a derived suffix.
            return sb.append(value)
                .append(RuntimeProbe2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x3c40)))
                .toString();
        }
        default:
            // Ids not handled here go to TlvMessage.invoke with the computed remainder.
            return super.invoke(caseId, args);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(197564, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(253304);
    }

    @Override
    public String toString() {
        return (String) handle(179218);
    }

    @Override
    public AttestationInfo getResult() {
        return (AttestationInfo) handle(234577);
    }

    @Override
    public Object invoke(final int id, final Object ... args) {
        return handle(id, args);
    }

}
