/*
 * Holds the five fields of a registration request (upv, op, appId, extra and exts) behind the
 * ServiceAdapter accessors and gives them value equality. The constructor requires upv, op and
 * exts to be non-null, and each check runs before its field is assigned; appId and extra may be
 * null. equals, hashCode and toString all read the same five fields, so a field added here must be
 * added to all three and to dispatch. dispatch maps numeric ids onto the accessors and the Object
 * methods.
 */
package app.auth;

import java.util.List;

import unnamed.CodePointAppender;
import unnamed.CodePointFinisher;
import com.google.gson.annotations.SerializedName;
import unnamed.NullArgumentError;
import unnamed.PairShortMixer;
import unnamed.SingleShortMixer;
import unnamed.TripleShortMixer;

/**
 * Serializable payload with value-based equality.
 */
abstract class RegistrationPayload extends ServiceAdapter {
    /**
     * Never null after construction; equals and hashCode dereference it without a check, as they
     * do op and exts.
     */
    private final ShortPairAdapter upv;
    private final String op;
    /**
     * May be null, and equals, hashCode and toString each handle the null case, as they do for
     * extra.
     */
    private final String appId;
    private final String extra;
    private final List<ClientSettings> exts;

    /**
     * Construct new payload; upv, op and exts must not be null.
     */
    public RegistrationPayload(
            final ShortPairAdapter upv,
            final String op,
            final String appId,
            final String extra,
            final List<ClientSettings> exts) {
        // The loop fills message from the reader's code points, each passed through the CharCodec
        // chosen for it and mixed with key and its index; length counts the filled slots, so raise
        // reads only message[0..length).
        if (upv == null) {
            short key = (short) (RandomSource.nextInt() ^ 0xffffcc6c);
            int[] message = new int[12];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                message[length] = SingleShortMixer.mix(key, length, codec.width(codePoint), codec);
                length++;
            }
            NullArgumentError.raise(0, length, message);
            // throw null raises a NullPointerException, so the constructor cannot continue with a
            // null upv even if raise returns normally.
            throw null;
        }
        this.upv = upv;
        // Same guard for op, with each slot computed as ((length * step) ^ key) plus the code
        // point width, since * binds tighter than ^; both key and step come from SaltSource.
        if (op == null) {
            short key = (short) (SaltSource.nextInt() ^ 0x203e);
            short step = (short) (SaltSource.nextInt() ^ 0x6454);
            int[] message = new int[14];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                message[length] = codec.encode((length * step ^ key) + codec.width(codePoint));
                length++;
            }
            NullArgumentError.raise(0, length, message);
            throw null;
        }
        this.op = op;
        this.appId = appId;
        this.extra = extra;
        // exts gets the same guard, here mixing key with the index by xor before adding the width.
        if (exts == null) {
            short key = (short) (KeyStream.getIntValue() ^ 0xffffe9cf);
            int[] message = new int[15];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                message[length] = codec.encode((key ^ length) + codec.width(codePoint));
                length++;
            }
            NullArgumentError.raise(0, length, message);
            throw null;
        }
        this.exts = exts;
    }

    @SerializedName("upv")
    @Override
    public ShortPairAdapter upv() {
        return upv;
    }

    @SerializedName("op")
    @Override
    public String op() {
        return op;
    }

    @SerializedName("appID")
    @Override
    public String appId() {
        return appId;
    }

    @Override
    public String extra() {
        return extra;
    }

    @SerializedName("exts")
    @Override
    public List<ClientSettings> exts() {
        return exts;
    }

    /**
     * Accepts any ServiceAdapter, not only this class, and reads the other side through its
     * accessors; upv, op and exts are compared directly because the constructor keeps them
     * non-null, while appId and extra use a null-aware comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        return obj == this || obj instanceof ServiceAdapter &&
                this.upv.equals(((ServiceAdapter)obj).upv()) &&
                this.op.equals(((ServiceAdapter)obj).op()) &&
                (this.appId == null ? ((ServiceAdapter)obj).appId() == null
                        : this.appId.equals(((ServiceAdapter)obj).appId())) &&
                (this.extra == null ? ((ServiceAdapter)obj).extra() == null
                        : this.extra.equals(((ServiceAdapter)obj).extra())) &&
                this.exts.equals(((ServiceAdapter)obj).exts());
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1_000_003 and then xors in one field's hash; the compound *=
        // with a long operand narrows back to int, so overflow wraps. Starting from h = 1, the
        // first step gives 1000003 before upv's hash is mixed in. A null appId or extra
        // contributes 0, matching how equals treats null.
        int h = 1;
        h *= 1_000_003L;
        h ^= this.upv.hashCode();
        h *= 1_000_003L;
        h ^= this.op.hashCode();
        h *= 1_000_003L;
        h ^= this.appId == null ? 0 : this.appId.hashCode();
        h *= 1_000_003L;
        h ^= this.extra == null ? 0 : this.extra.hashCode();
        h *= 1_000_003L;
        h ^= this.exts.hashCode();
        return h;
    }


    @Override
    public String toString() {
        // Builds a prefix, then each field preceded by its own label; the labels are produced at
        // run time by the loops below and appended with CodePointAppender.
        StringBuilder builder = new StringBuilder();
        builder.append(ClassNameDecoderC.shiftChars("",
                (short) (KeySource.nextInt() ^ 0xffffeb18), (short) (KeySource.nextInt() ^ 0xffff9cfe)));
        builder.append(this.upv);

        // Each label below is decoded code point by code point.
        short opKey = (short) (EntropySource.nextInt2() ^ 0xffff9ad7);
        int[] opLabel = new int[12];
        CodePointReader opReader = new CodePointReader("");
        int opLength = 0;
        while (opReader.hasNext()) {
            int codePoint = opReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEY;
            // Java precedence makes this value - (keys[i] ^ (opKey + opLength)); the table index
            // wraps with %, so for opLength 2 it reads keys[2 % keys.length].
            opLabel[opLength] = codec.encode(value - (keys[opLength % keys.length] ^ opKey + opLength));
            opLength++;
        }
        CodePointAppender.append(opLabel, 0, opLength, builder);
        builder.append(this.op);

        short appIdKey = (short) (SeedSource.nextInt3() ^ 0x28fa);
        int[] appIdLabel = new int[8];
        CodePointReader appIdReader = new CodePointReader("");
        int appIdLength = 0;
        while (appIdReader.hasNext()) {
            int codePoint = appIdReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            appIdLabel[appIdLength] = PairShortMixer.mix(appIdKey, appIdKey, appIdLength, codec.width(codePoint), codec);
            appIdLength++;
        }
        CodePointAppender.append(appIdLabel, 0, appIdLength, builder);
        builder.append(this.appId);

        short extraKey = (short) (SeedMixer.hashSeed() ^ 0x3a1);
        int[] extraLabel = new int[13];
        CodePointReader extraReader = new CodePointReader("");
        int extraLength = 0;
        while (extraReader.hasNext()) {
            int codePoint = extraReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            extraLabel[extraLength] = codec.encode(
                    TripleShortMixer.mix(extraKey, extraKey, extraKey, extraLength, codec.width(codePoint)));
            extraLength++;
        }
        CodePointAppender.append(extraLabel, 0, extraLength, builder);
        builder.append(this.extra);

        short extsKey = (short) (SeedSource.nextInt3() ^ 0x18ae);
        short extsStep = (short) (SeedSource.nextInt3() ^ 0x1017);
        int[] extsLabel = new int[13];
        CodePointReader extsReader = new CodePointReader("");
        int extsLength = 0;
        while (extsReader.hasNext()) {
            int codePoint = extsReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEY;
            // Here the subtracted term is keys[i] ^ (extsLength * extsStep + extsKey).
            extsLabel[extsLength] = codec.encode(value - (keys[extsLength % keys.length] ^ extsLength * extsStep + extsKey));
            extsLength++;
        }
        CodePointAppender.append(extsLabel, 0, extsLength, builder);
        // StringBuilder.append returns the same builder, so withExts and builder are one object.
        StringBuilder withExts = builder.append(this.exts);

        short endKey = (short) (SaltSource.nextInt() ^ 0x6ff9);
        int[] end = new int[1];
        CodePointReader endReader = new CodePointReader("");
        int endLength = 0;
        while (endReader.hasNext()) {
            int codePoint = endReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEY;
            // The closing segment adds keys[i] ^ (2 * endKey + endLength) to the width, and
            // CodePointFinisher appends it and returns the finished string.
            end[endLength] = codec.encode((keys[endLength % keys.length] ^ endKey + endKey + endLength) + value);
            endLength++;
        }
        return CodePointFinisher.appendAndBuild(end, 0, endLength, withExts);
    }

    /**
     * Invokes a member selected by its numeric id.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        // The case is the remainder of id divided by EntropySource.nextInt2() xor a constant.
        // Java's % keeps the sign of id, so a negative id reaches default, as does any unmatched
        // remainder, and both return null. A divisor of zero throws ArithmeticException.
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return appId();
            case 3:
                return op();
            case 4:
                return extra();
            case 5:
                return upv();
            case 636:
                // Only this case reads args, so this id needs at least one argument.
                return equals(args[0]);
            case 1352:
                return hashCode();
            case 2562:
                return toString();
            default:
                return null;
        }
    }
}
