/*
 * Immutable holder for an authentication result: a key, a DER node of parameters, an optional
 * label, an optional java.security.Signature and optional attestation data. The constructor
 * refuses a missing key or params before storing anything, so equals and hashCode can dereference
 * those two without checks. Equality is defined against the AuthResult2 getters rather than this
 * class's fields, and hashCode folds the same five values in the same order, which keeps the two
 * consistent. toString places each field's value between pieces of text built at run time.
 */
package app.auth;

import java.security.Signature;

import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.Appender;
import unnamed.KeyMaterial;

final class SignatureRecord extends AuthResult2 {
    private final KeyMaterial key;

    private final DerNode params;

    private final String label;

    private final Signature signature;

    private final AttestationInfo extra;

    public SignatureRecord(
            KeyMaterial key,
            DerNode params,
            String label, Signature signature,
            AttestationInfo extra
    ) {
        // A null key is refused: the failure message is rebuilt one code point at a time, each
        // shifted by a value that mixes its position with two run-time shorts, and the result is
        // handed to StringHelper.fail.
        if (key == null) {
            // builds the failure text from its encoded form
            short seed = (short) (SeedSource.nextInt3() ^ 0xffffd165);
            short step = (short) (SeedSource.nextInt3() ^ 0xffffec10);
            int[] codePoints = new int[15];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (count * step ^ seed));
                count++;
            }
            StringHelper.fail(0, count, codePoints);
            // throw null raises a NullPointerException, so construction stops here even if fail
            // returns normally.
            throw null;
        }
        // A null params is refused the same way, using a single salt and CharDecoderE to produce
        // each code point.
        if (params == null) {
            // builds the failure text from its encoded form
            short salt = (short) (SaltSource.value() ^ 0x2ad6);
            int[] codePoints = new int[8];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = CharDecoderE.decode(salt, count, codec.toValue(codePoint), codec);
                count++;
            }
            StringHelper.fail(0, count, codePoints);
            throw null;
        }
        // Only key and params are checked; label, signature and extra may be null, and equals,
        // hashCode and toString all allow for that.
        this.key = key;
        this.params = params;
        this.label = label;
        this.signature = signature;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any AuthResult2 is accepted, so another subclass holding equal values compares equal;
        // its values are read through its getters.
        if (!(other instanceof AuthResult2)) {
            return false;
        }
        AuthResult2 that = (AuthResult2) other;
        return key.equals(that.getKey())
                && params.equals(that.getParams())
                && (label == null ? that.getLabel() == null : label.equals(that.getLabel()))
                && (signature == null ? that.getSignature() == null : signature.equals(that.getSignature()))
                && (extra == null ? that.getExtra() == null : extra.equals(that.getExtra()));
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the order equals uses, multiplies by 1000003 and then
        // XORs in the field's hash, with null counting as 0; after the first field h is 1000003 ^
        // key.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= params.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (signature == null) ? 0 : signature.hashCode();
        h *= 1000003;
        h ^= (extra == null) ? 0 : extra.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(PrefixDecoder.decode("",
                (short) (SeedSource.nextInt3() ^ 0xffffc14a)));
        builder.append(key);
        builder.append(FieldDecoder.decode("", (short) (SaltSource.value() ^ 0x3abf)));
        builder.append(params);
        builder.append(SeparatorDecoder.decode("",
                (short) (SeedSource.nextInt3() ^ 0xffffbc43)));
        builder.append(label);
        // The text after label is rebuilt inline: each code point is shifted by a KeyTable entry
        // chosen cyclically by position, XORed with position times step plus offset.
        short offset = (short) (SeedSource.nextInt3() ^ 0xffff967f);
        short step = (short) (SeedSource.nextInt3() ^ 0xffffb6a2);
        int[] codePoints = new int[20];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            codePoints[count] = codec.fromValue(value - (table[count % table.length] ^ count * step + offset));
            count++;
        }
        Appender.appendCodePoints(codePoints, 0, count, builder);
        // The remaining fields follow in the order signature, extra, each after a decoded
        // separator, and a decoded closing piece comes last.
        return builder.append(signature)
                .append(DelimiterDecoder.decode("",
                        (short) (PadSource.value() ^ 0x174f))).append(extra)
                .append(TerminatorDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0xffffbefc))).toString();
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Signature getSignature() {
        return signature;
    }

    @Override
    public DerNode getParams() {
        return params;
    }

    @Override
    public AttestationInfo getExtra() {
        return extra;
    }

    @Override
    public KeyMaterial getKey() {
        return key;
    }
}
