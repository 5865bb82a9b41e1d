/*
 * Carries a signing request as final fields: a signing dispatch target id, a request id, a
 * creation time in epoch milliseconds, an operation, a device id, a set of FIDO UAF credentials
 * and a set of dispatch target ids, with Gson SerializedName annotations on its getters. The
 * constructor checks each reference argument in order and stops at the first null by producing a
 * message and throwing a NullPointerException. Getters, equals, hashCode and toString all route a
 * fixed key into invoke, which chooses a case from the key's remainder modulo an
 * EntropySource-derived divisor.
 */
package app.auth;

import java.util.Set;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import com.google.gson.annotations.SerializedName;
import unnamed.StringHelper;

/**
 * Declared abstract, so it is only instantiated through a subclass; equals accepts any
 * ConfigBuilderBase, not only this class.
 */
abstract class SigningRequest
extends ConfigBuilderBase {
    private final String signingDispatchTargetId;
    private final String requestId;
    /**
     * Stored as a primitive, so it is never null and is compared with != rather than equals.
     */
    private final long creationTimeInEpochMillis;
    private final DispatchTarget2 operation;
    private final String deviceId;
    /**
     * Both sets are kept as passed, and equals and hashCode delegate to the sets' own equality and
     * hash.
     */
    private final Set<AuthToken3> fidoUafCredentials;
    private final Set<String> dispatchTargetIds;

    // Each missing argument decodes its own message before failing.
    public SigningRequest(String signingDispatchTargetId, String requestId, long creationTimeInEpochMillis, DispatchTarget2 operation, String deviceId, Set<AuthToken3> fidoUafCredentials, Set<String> dispatchTargetIds) {
        // Checks run in parameter order, so when several arguments are null only the first one's
        // message is produced.
        if (signingDispatchTargetId == null) {
            short s = (short)(SeedGenerator.getIntValue() ^ 0x3c00);
            short s2 = (short)(SeedGenerator.getIntValue() ^ 0x6b66);
            int[] nArray = new int[28];
            CharCursor charCursor = new CharCursor("");
            int n = 0;
            while (charCursor.hasNext()) {
                int c = charCursor.nextChar();
                CodePointType codePointType = CodePointType.of(c);
                int n2 = codePointType.width(c);
                short[] sArray = KeyTable.table;
                // Each code point's width is reduced by a KeyTable entry, cycled with n modulo the
                // table length and XORed with (n - 1) * s2 + s; n is incremented inside the index,
                // so n - 1 is the current position.
                nArray[n] = codePointType.encode(n2 - (sArray[n++ % sArray.length] ^ (n - 1) * s2 + s));
            }
            StringHelper.printCodePoints(0, n, nArray);
            // throw null raises a NullPointerException, leaving the object unconstructed.
            throw null;
        }
        this.signingDispatchTargetId = signingDispatchTargetId;
        if (requestId == null) {
            // requestId and operation each use a single helper call that decodes the message and
            // hands it to Validator.validate before the same throw.
            Validator.validate(ReflectionRunner.decode("", (short)(SeedSource.nextInt3() ^ 0x4d41)));
            throw null;
        }
        this.requestId = requestId;
        // Stored without a range check, so zero or negative times are accepted.
        this.creationTimeInEpochMillis = creationTimeInEpochMillis;
        if (operation == null) {
            Validator.validate(ProbeUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x28fc)));
            throw null;
        }
        this.operation = operation;
        if (deviceId == null) {
            short s = (short)(RandomSource.nextInt() ^ 0xffff9946);
            int[] nArray = new int[13];
            CharCursor charCursor = new CharCursor("");
            int n = 0;
            while (charCursor.hasNext()) {
                int c = charCursor.nextChar();
                CodePointType codePointType = CodePointType.of(c);
                int n3 = codePointType.width(c);
                short[] sArray = KeyTable.table;
                // Same KeyTable scheme as above, but XORing s plus the current position, with no
                // second multiplier.
                nArray[n] = codePointType.encode(n3 - (sArray[n++ % sArray.length] ^ s + (n - 1)));
            }
            StringHelper.printCodePoints(0, n, nArray);
            throw null;
        }
        this.deviceId = deviceId;
        if (fidoUafCredentials == null) {
            short s = (short)(KeyStream.getIntValue() ^ 0xffffc259);
            short s3 = (short)(KeyStream.getIntValue() ^ 0xffff8440);
            int[] nArray = new int[23];
            CharCursor charCursor = new CharCursor("");
            int n = 0;
            while (charCursor.hasNext()) {
                int c = charCursor.nextChar();
                CodePointType codePointType = CodePointType.of(c);
                // Here the subtracted term is the position times s3, XORed with s; n is advanced
                // after the write.
                nArray[n] = codePointType.encode(codePointType.width(c) - (n * s3 ^ s));
                ++n;
            }
            StringHelper.printCodePoints(0, n, nArray);
            throw null;
        }
        this.fidoUafCredentials = fidoUafCredentials;
        if (dispatchTargetIds == null) {
            short s = (short)(RandomSource.nextInt() ^ 0xffffbca7);
            int[] nArray = new int[22];
            CharCursor charCursor = new CharCursor("");
            int n = 0;
            while (charCursor.hasNext()) {
                int c = charCursor.nextChar();
                CodePointType codePointType = CodePointType.of(c);
                // The per-character step is delegated to CharDecoderE.decodeChar with the key,
                // position and width.
                nArray[n] = CharDecoderE.decodeChar(s, n, codePointType.width(c), codePointType);
                ++n;
            }
            StringHelper.printCodePoints(0, n, nArray);
            throw null;
        }
        this.dispatchTargetIds = dispatchTargetIds;
    }

    /**
     * The SerializedName annotations sit on the getters and name JSON keys identical to the field
     * names.
     */
    @Override
    @SerializedName(value="signingDispatchTargetId")
    public String getSigningDispatchTargetId() {
        return (String) invoke(150507);
    }

    @Override
    @SerializedName(value="requestId")
    public String getRequestId() {
        return (String) invoke(225832);
    }

    @Override
    @SerializedName(value="creationTimeInEpochMillis")
    public long creationTimeInEpochMillis() {
        // The field comes back from invoke boxed as a Long and is unboxed here.
        return (Long) invoke(145267);
    }

    @Override
    @SerializedName(value="operation")
    public DispatchTarget2 getOperation() {
        return (DispatchTarget2) invoke(130216);
    }

    @Override
    @SerializedName(value="deviceId")
    public String getDeviceId() {
        return (String) invoke(165073);
    }

    @Override
    @SerializedName(value="fidoUafCredentials")
    public Set<AuthToken3> getFidoUafCredentials() {
        return (Set) invoke(107155);
    }

    @Override
    @SerializedName(value="dispatchTargetIds")
    public Set<String> getDispatchTargetIds() {
        return (Set) invoke(115842);
    }

    @Override
    public String toString() {
        return (String) invoke(196594);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) invoke(23804, object);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(7144);
    }

    // Resolves a call key to the member it stands for.
    private Object invoke(int seed, Object... args) {
        // Remainders 1, 2 and 3 return deviceId, dispatchTargetIds and fidoUafCredentials, 467 the
        // creation time, 2792 operation, 2811 signingDispatchTargetId and 2840 requestId; 636,
        // 1352 and 2562 back equals, hashCode and toString.
        switch (seed % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                return this.deviceId;
            }
            case 2: {
                return this.dispatchTargetIds;
            }
            case 3: {
                return this.fidoUafCredentials;
            }
            case 467: {
                return this.creationTimeInEpochMillis;
            }
            case 636: {
                Object object = args[0];
                if (object == this) {
                    return true;
                }
                // Any ConfigBuilderBase is compared through its getters, so another implementation
                // holding the same values is equal; checks stop at the first differing field, in
                // declaration order.
                if (!(object instanceof ConfigBuilderBase)) return false;
                ConfigBuilderBase configBuilderBase = (ConfigBuilderBase)object;
                if (!this.signingDispatchTargetId.equals(configBuilderBase.getSigningDispatchTargetId())) return false;
                if (!this.requestId.equals(configBuilderBase.getRequestId())) return false;
                if (this.creationTimeInEpochMillis != configBuilderBase.creationTimeInEpochMillis()) return false;
                if (!this.operation.equals(configBuilderBase.getOperation())) return false;
                if (!this.deviceId.equals(configBuilderBase.getDeviceId())) return false;
                if (!this.fidoUafCredentials.equals(configBuilderBase.getFidoUafCredentials())) return false;
                if (!this.dispatchTargetIds.equals(configBuilderBase.getDispatchTargetIds())) return false;
                return true;
            }
            case 1352: {
                // Seeds with the first field's hash XOR 1000003, then for each later field
                // multiplies by 1000003 and XORs in that field's hash.
                int n = ((this.signingDispatchTargetId.hashCode() ^ 1000003) * 1000003 ^ this.requestId.hashCode()) * 1000003;
                // The long is folded to 32 bits as l ^ (l >>> 32), as Long.hashCode does; for
                // example, l = 0x100000005 gives 0x100000004, whose low int is 4.
                long l = this.creationTimeInEpochMillis;
                int n2 = ((((n ^ (int)(l ^ l >>> 32)) * 1000003 ^ this.operation.hashCode()) * 1000003 ^ this.deviceId.hashCode()) * 1000003 ^ this.fidoUafCredentials.hashCode()) * 1000003;
                return this.dispatchTargetIds.hashCode() ^ n2;
            }
            case 2562: {
                // Label text between fields is decoded piece by piece; the label before operation
                // is built in a local buffer and appended with Appender.appendChars rather than
                // through a single decode call.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecryptorF.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffedfc)));
                stringBuilder.append(this.signingDispatchTargetId);
                stringBuilder.append(MethodNameTable.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffd345)));
                stringBuilder.append(this.requestId);
                stringBuilder.append(FieldNameDecoderC.decodeText("", (short)(SeedSource.nextInt3() ^ 0x24ce)));
                stringBuilder.append(this.creationTimeInEpochMillis);
                short s = (short)(RandomSource.nextInt() ^ 0xffffcdd2);
                short s2 = (short)(RandomSource.nextInt() ^ 0xffffcc9c);
                int[] nArray = new int[12];
                CharCursor charCursor = new CharCursor("");
                int n = 0;
                while (charCursor.hasNext()) {
                    int c = charCursor.nextChar();
                    CodePointType codePointType = CodePointType.of(c);
                    nArray[n] = CharDecoder.decodeCharAt(s, n, codePointType.width(c), s2, codePointType);
                    ++n;
                }
                // Only the first n slots of the 12-slot buffer are appended.
                Appender.appendChars(nArray, 0, n, stringBuilder);
                stringBuilder.append(this.operation);
                stringBuilder.append(NameDecoder2.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffbefb), (short)(KeyStream.getIntValue() ^ 0xffffab80)));
                stringBuilder.append(this.deviceId);
                stringBuilder.append(ReflectionHelper.decodeString("", (short)(SeedSource.nextInt3() ^ 0x157d), (short)(SeedSource.nextInt3() ^ 0x27b)));
                stringBuilder.append(this.fidoUafCredentials);
                stringBuilder.append(ByteDecoder.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x34b9), (short)(SeedGenerator.getIntValue() ^ 0x34)));
                stringBuilder.append(this.dispatchTargetIds);
                // Closing decoded text finishes the string after the last field.
                stringBuilder.append(ReflectionUtil.decodeName("", (short)(RandomGenerator.seedInt() ^ 0x740a)));
                return stringBuilder.toString();
            }
            case 2792: {
                return this.operation;
            }
            case 2811: {
                return this.signingDispatchTargetId;
            }
            case 2840: {
                return this.requestId;
            }
        }
        return null;
    }

    /**
     * Overrides the inherited skeleton, so callers holding the base type reach this class's keyed
     * dispatch.
     */
    @Override
    public Object skeleton(int seed, Object... args) {
        return invoke(seed, args);
    }
}
