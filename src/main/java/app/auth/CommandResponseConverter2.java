/*
 * Turns a command response into an AuthResponse. On a success status it encodes the attestation's
 * TLV bytes with the Base64Codec and attaches them with the given metadata. When the status is not
 * success, or that step throws, it builds a response that carries an error code and text.
 */
package app.auth;

import unnamed.Request;
import unnamed.StatusCode;

public class CommandResponseConverter2 {
    /**
     * This tag is computed once, when the class loads, and is used for every log line from this
     * class.
     */
    private static String logTag = ConstantProvider.valueOf("", (short) (BaseSeed.get() ^ 0xffffc6af));

    private final Base64Codec helper;

    public CommandResponseConverter2(final Base64Codec helper) {
        this.helper = helper;
    }

    public AuthResponse convertCmdResponseToAsmResponse(final TlvRequest response, final Metadata aaguid) {
        RequestBuilder28 failedBuilder;
        // The builder starts from the response's source policy, so success and failure results
        // both keep it.
        final RequestBuilder28 builder = AuthResponse.config().withPolicy(response.sourceSupplier());
        // The status comes from the source's key material and picks which branch runs.
        final StatusCode transport = StatusCode.kindOf(response.sourceSupplier().keyMaterial());
        if (StatusCode.SUCCESS == transport) {
            // OK is set before the attestation is read; if reading fails, the catch overwrites it
            // with Request.ERROR.
            builder.withTimeout(AsmStatusCode.OK.getCode());
            try {
                // Any exception here, including a failed cast, is caught below and turned into an
                // error response instead of propagating.
                final AttestationStatement attestation = (AttestationStatement) OptionalOrThrow5.orElseThrow(response.assertion(), new ValueSupplier12());
                return builder.withAttestation(LabeledSource.create(aaguid, helper.encode(attestation.toTlv().toBytes()))).build();
            } catch (Exception e) {
                AppLogger.warnWithThrowable(logTag, e, Command.UNKNOWN.getSuffix());
                // The username text is decoded text followed by the exception message.
                failedBuilder = builder.withTimeout(Request.ERROR).withUsername((MessageDecoder.decode("", ((short) (EntropySource.get() ^ 0xffff8e04)), ((short) (EntropySource.get() ^ 0xffffc6b0))) + e.getMessage()));
            }
        } else {
            // Decodes the obfuscated log message.
            final short key = (short) (RandomGenerator.seedInt() ^ 0xeb0);
            final int[] codePoints = new int[29];
            final CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final CharCodec codec = CharCodec.of(codePoint);
                final int value = codec.width(codePoint);
                final short[] table = KeyTable.VALUES;
                codePoints[count] = codec.encode((table[count % table.length] ^ key + key + count) + value);
                count++;
            }
            AppLogger.verbose(logTag, new String(codePoints, 0, count));
            // The status is mapped to an ASM code; the text joins decoded pieces, the status, and
            // the failure details, or an empty string when there are none.
            failedBuilder = builder.withTimeout(AsmStatusCode.fromCommandStatus(transport).getCode()).withUsername((((NativeLoader.decodeText("", ((short) (SeedGenerator.getIntValue() ^ 0x74c1))) + transport) + SystemUtil2.decodeString("", ((short) (SeedGenerator.getIntValue() ^ 0x1fb5)))) + OptionalHelper11.valueOrDefault(response.sourceSupplier().failureDetails(), "")));
        }
        return failedBuilder.build();
    }

    /**
     * Each call builds a new IllegalStateException; createIllegalState exposes it to other
     * classes.
     */
    private static IllegalStateException illegalState() {
        return new IllegalStateException(ReflectionHelper2.decodeString("", ((short) (RandomGenerator.seedInt() ^ 0x4144)), ((short) (RandomGenerator.seedInt() ^ 2306))));
    }

    public static IllegalStateException createIllegalState() {
        return illegalState();
    }
}
