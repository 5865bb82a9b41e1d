/*
 * Turns a command-level TLV response into an AuthResponse, starting from AuthResponse.config()
 * with the response's crypto object as policy and a status derived from its key material. On
 * success the response carries the OK code and the assertion's TLV bytes, encoded through the
 * Base64Codec given at construction and combined with the caller's metadata by LabeledSource; any
 * exception on that path becomes an ERROR response with the exception message. Other statuses are
 * logged, mapped to their ASM code and described by the status and its failure details. All entry
 * points run through integer-keyed switches, and a static factory builds IllegalStateException
 * instances.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Request;
import unnamed.StatusCode;

public class ResponseConverter {

    /**
     * Assigned once by the static block below, which runs at class initialization, before any
     * conversion can log.
     */
    private static String logPrefix = "";

    static {
        // Decodes the tag used for log messages.
        final short seed = (short) (SeedSource.nextInt3() ^ 0xCAE);
        // The 26-slot array caps the tag length, and the key table is read by position modulo its
        // length.
        final int[] codes = new int[26];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            final int ch = cursor.nextChar();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.width(ch);
            final short[] keys = CipherTable.KEYS;
            codes[length] = codec.encode((keys[length % keys.length] ^ seed + seed + length) + code);
            length++;
        }
        logPrefix = new String(codes, 0, length);
    }

    private final Base64Codec session;

    public ResponseConverter(final Base64Codec session) {
        this.session = session;

    }

    private Object doConvert(final int operationId, final Object... params) {
        switch (operationId % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            // In this branch params[0] must be the TlvSerializer and params[1] the Metadata,
            // matching the argument order of convertCmdResponseToAsmResponse; other types make the
            // casts throw ClassCastException.
            case 1: {
                final TlvSerializer response = (TlvSerializer) params[0];
                final Metadata context = (Metadata) params[1];
                final RequestBuilder28 builder = AuthResponse.config().withPolicy(response.getCrypto());
                final StatusCode status = StatusCode.kindOf(response.getCrypto().keyMaterial());
                // The status is computed once from the key material and compared by identity with
                // SUCCESS; every other status takes the failure branch.
                if (StatusCode.SUCCESS == status) {
                    builder.withTimeout(AsmStatusCode.OK.getCode());
                    // Any exception from unwrapping, casting, TLV conversion or the session codec
                    // is caught, so a success status can still yield an ERROR response.
                    try {
                        final TlvRecord2 assertion = (TlvRecord2) OptionalUtils2.unwrapOrThrow(response.assertion(), new ValueSupplier5());
                        final String encodedAttestation = session.encode(assertion.toTlv().toBytes());
                        return builder
                                .withAttestation(LabeledSource.create(context, encodedAttestation))
                                .build();
                    } catch (final Exception e) {
                        // The warning keeps the throwable, while the response carries only a
                        // decoded prefix plus the exception message.
                        AppLogger.warnWithThrowable(logPrefix, e, Command.DEFAULT.getPrefix(), e.getMessage());
                        return builder
                                .withTimeout(Request.ERROR)
                                .withUsername(MessageCipher.decode(
                                        "", (short) (SeedSource.nextInt3() ^ 0x4572), (short) (SeedSource.nextInt3() ^ 0x3533)) + e.getMessage())
                                .build();
                    }
                } else {
                    // Logs a decoded verbose note before the status is mapped; the 29-slot array
                    // bounds that note.
                    final short logSeed = (short) (RandomSource.nextInt() ^ 0xFFFFB875);
                    final int[] logCodes = new int[29];
                    final CharCursor logCursor = new CharCursor("");
                    int logLength = 0;
                    while (logCursor.hasMore()) {
                        final int ch = logCursor.nextChar();
                        final CharCodec codec = CharCodec.of(ch);
                        logCodes[logLength] = CharDecoderD.mix(logSeed, logLength, codec.width(ch), codec);
                        logLength++;
                    }
                    AppLogger.verbose(logPrefix, new String(logCodes, 0, logLength));
                    // AsmStatusCode.fromCommandStatus translates the command status into the code
                    // placed on the response.
                    final RequestBuilder28 statusBuilder = builder.withTimeout(AsmStatusCode.fromCommandStatus(status).getCode());
                    // The message is built in order: a decoded label, the status value, a decoded
                    // separator of at most 11 chars, and then the failure details or their
                    // fallback.
                    final StringBuilder messageBuilder = new StringBuilder()
                            .append(NetworkUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 0xF93), (short) (SeedMixer.hashSeed() ^ 0x5E8B))).append(status);
                    final short detailSeedA = (short) (MersenneTwister.nextInt() ^ 0xFFFFE562);
                    final short detailSeedB = (short) (MersenneTwister.nextInt() ^ 0xFFFFC5E8);
                    final int[] detailCodes = new int[11];
                    final CharCursor detailCursor = new CharCursor("");
                    int detailLength = 0;
                    while (detailCursor.hasMore()) {
                        final int ch = detailCursor.nextChar();
                        final CharCodec codec = CharCodec.of(ch);
                        detailCodes[detailLength] = CharDecoderA.mix(detailSeedA, detailLength, codec.width(ch), detailSeedB, codec);
                        detailLength++;
                    }
                    messageBuilder.append(new String(detailCodes, 0, detailLength));
                    messageBuilder.append(OptionalOrElse15.orElse(response.getCrypto().failureDetails(), ""));
                    return statusBuilder.withUsername(messageBuilder.toString()).build();
                }
            }
            default:
                return null;
        }
    }

    public AuthResponse convertCmdResponseToAsmResponse(
            final TlvSerializer response,
            final Metadata context) {
        return (AuthResponse) doConvert(convertCmdResponseToAsmResponse, response, context);
    }

    private static final int convertCmdResponseToAsmResponse = 133217;

    public Object dispatch(final int operationId, final Object... params) {
        return doConvert(operationId, params);
    }

    /**
     * Static counterpart for errors: remainder 2 goes through createIllegalState, and remainder 5
     * builds a new IllegalStateException around a decoded message of at most 74 chars. The
     * exception is returned, not thrown, and other remainders give null.
     */
    public static Object createException(int operationId, final Object... params) {
        switch (operationId % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 2:
                return createIllegalState();
            case 5: {
                final short seed = (short) (KeyStream.getIntValue() ^ 0xFFFFD344);
                final int[] codes = new int[74];
                final CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    final int ch = cursor.nextChar();
                    final CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode(CharDecoderF.mix(seed, seed, seed, length, codec.width(ch)));
                    length++;
                }
                final String message = new String(codes, 0, length);
                return new IllegalStateException(message);
            }
            default:
                return null;
        }
    }

    private static IllegalStateException createIllegalState() {
        return (IllegalStateException) createException(createIllegalState);
    }

    private static final int createIllegalState = 98469;

    /**
     * Callers receive whatever createException yields for this constant, which is null when its
     * remainder matches no case.
     */
    public static IllegalStateException illegalState() {
        return (IllegalStateException) createException(illegalState);
    }

    private static final int illegalState = 52130;
}
