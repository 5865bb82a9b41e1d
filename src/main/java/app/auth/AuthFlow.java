/*
 * Turns a text response into a ServiceRequest and either returns it or ends with an exception. The
 * parse case first rejects null or empty text. It then reads the text with the given TextCodec,
 * rejects a null result, pulls an optional description message and classifies the response status.
 * The private wrappers and authenticate only pass a numeric id and their arguments to the shared
 * static dispatch. ErrorSeverity decides which message text is used, and whether a server-side
 * status check runs. Every failure is logged under the shared tag and thrown as a FidoUafException
 * or one of its related types.
 */
package app.auth;

import java.io.IOException;

import unnamed.CharDecoderE;
import unnamed.ByteMixer;
import unnamed.RegistrationInput;
import unnamed.Config;
import unnamed.AuthenticatorStatus2;
import unnamed.ArrayMatcher;

public final class AuthFlow {
    /**
     * Log tag used by every debug and warning message that the dispatch cases write.
     */
    private static String tag = ReflectionUtil.decodeName("", (short) (SeedSource.nextInt3() ^ 0x72b2));
    private static final String prefix = RuntimeProbe2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffc2b2));

    private AuthFlow() {
    }

    /**
     * The private wrappers below pass an id and their arguments to dispatch and cast the returned
     * Object to their declared type.
     */
    private static String extractDescriptionMessage(ServiceRequest discoverResponse, TextCodec textCodec) throws FidoUafException, IOException {
        return (String) dispatch(188245, discoverResponse, textCodec);
    }

    private static void reportStatus(String str, ErrorSeverity severity) throws FidoUafException, IOException {
        dispatch(104263, str, severity);
    }

    private static void checkState(ServiceRequest discoverResponse, ErrorSeverity severity) throws FidoUafException, IOException {
        dispatch(69510, discoverResponse, severity);
    }

    private static String describeError(ErrorSeverity severity) throws FidoUafException, IOException {
        return (String) dispatch(83987, severity);
    }

    // Runs the member selected by the call id modulo the runtime key.
    public static Object dispatch(int i, Object... objArr) throws FidoUafException, IOException {
        // Ids are reduced modulo a key that EntropySource yields on each call, so the remainder
        // picks the branch. A remainder with no case returns null instead of failing.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // Chooses a message by severity. Any level other than NONE builds the text one code
            // point at a time; NONE takes it from Helpers.decodeSequence.
            case 3: {
                if (((ErrorSeverity) objArr[0]) != ErrorSeverity.NONE) {
                    short s = (short) (SeedSource.nextInt3() ^ 0x7976);
                    int[] iArr = new int[110];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Each code point is classified, mixed with a key and its own index, and
                    // re-encoded. The index counts the output code points passed to the String
                    // constructor.
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        iArr[index] = type.encode((s ^ index) + type.width(codePoint));
                        index++;
                    }
                    return new String(iArr, 0, index);
                }
                return Helpers.decodeSequence("", (short) (MersenneTwister.nextInt() ^ 0xfffff793), (short) (MersenneTwister.nextInt() ^ 0xffffd591));
            }
            // Parse path. It checks the raw text, reads it into a ServiceRequest, rejects a null
            // result, extracts the description message and classifies the status. It returns the
            // request only if every step passes.
            case 4: {
                String str = (String) objArr[0];
                TextCodec textCodec = (TextCodec) objArr[1];
                ErrorSeverity severity = (ErrorSeverity) objArr[2];
                RegistrationInput input = (RegistrationInput) objArr[3];
                // Runs before the codec is touched, so null or empty input fails with
                // INVALID_RESPONSE without being parsed.
                reportStatus(str, severity);
                ServiceRequest read;
                String extractDescriptionMessage;
                // Only an IOException from the read, the null check or the description parse is
                // caught here. finish runs after the try block, so its exceptions reach the caller
                // unwrapped.
                try {
                    read = textCodec.read(str, ServiceRequest.class);
                    checkState(read, severity);
                    extractDescriptionMessage = extractDescriptionMessage(read, textCodec);
                } catch (IOException e) {
                    String message;
                    // The severity picks the message prefix; the caught exception's description
                    // from SignatureVerifier3 is appended after it.
                    if (severity != ErrorSeverity.NONE) {
                        short s3 = (short) (KeyStream.getIntValue() ^ 0xffffb672);
                        int[] iArr = new int[59];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            iArr[index] = CharDecoderE.decodeChar(s3, index, type.width(codePoint), type);
                            index++;
                        }
                        message = new String(iArr, 0, index);
                    } else {
                        message = SequenceDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffcbf3), (short) (KeyStream.getIntValue() ^ 0xffffb139));
                    }
                    String concat = message + SignatureVerifier3.describeError(e);
                    // Logged as a warning with the cause, then rethrown as a FidoUafException with
                    // INVALID_RESPONSE and e kept as its cause.
                    AppLogger.warnWithThrowable(tag, e, concat);
                    throw new FidoUafException(concat, Config.INVALID_RESPONSE, e);
                }
                // Reached only after the try block succeeds, so read and the extracted message are
                // both set.
                finish(read, extractDescriptionMessage, severity, input);
                return read;
            }
            // If the response has no description, returns null. Otherwise the description text is
            // itself parsed as an ErrorResponse2, and its message is returned, or null when that
            // is absent. A failed parse throws IOException, which the parse path wraps.
            case 5: {
                ServiceRequest discoverResponse = (ServiceRequest) objArr[0];
                TextCodec textCodec2 = (TextCodec) objArr[1];
                if (!OptionalChecks3.isPresent(discoverResponse.description())) {
                    return null;
                }
                return (String) OptionalOrElse7.orElse(textCodec2.read((String) OptionalValue6.getValue(discoverResponse.description()), ErrorResponse2.class).message(), null);
            }
            // A non-null response passes with null. A null response is logged at debug level and
            // thrown as a FidoUafException with INVALID_RESPONSE, with the text chosen by
            // severity.
            case 6: {
                ServiceRequest discoverResponse2 = (ServiceRequest) objArr[0];
                ErrorSeverity severity = (ErrorSeverity) objArr[1];
                if (discoverResponse2 != null) {
                    return null;
                }
                String str2;
                if (severity != ErrorSeverity.NONE) {
                    str2 = ChunkReader.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x46df));
                } else {
                    short s1 = (short) (SeedSource.nextInt3() ^ 0x5f4e);
                    short s2 = (short) (SeedSource.nextInt3() ^ 0x5af1);
                    int[] iArr = new int[27];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        iArr[index] = type.encode(type.width(codePoint) - (index * s2 ^ s1));
                        index++;
                    }
                    str2 = new String(iArr, 0, index);
                }
                AppLogger.debug(tag, str2);
                throw new FidoUafException(str2, Config.INVALID_RESPONSE);
            }
            // Guard on the raw text. Non-empty input passes with null; null or empty input is
            // logged and rejected with INVALID_RESPONSE.
            case 7: {
                String str3 = (String) objArr[0];
                ErrorSeverity severity = (ErrorSeverity) objArr[1];
                if (!StringUtils.isNullOrEmpty(str3)) {
                    return null;
                }
                String str4;
                if (severity != ErrorSeverity.NONE) {
                    short s2 = (short) (RandomGenerator.seedInt() ^ 0x6903);
                    int[] iArr = new int[39];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        iArr[index] = type.encode(ByteMixer.mix(s2, s2, s2, index, type.width(codePoint)));
                        index++;
                    }
                    str4 = new String(iArr, 0, index);
                } else {
                    str4 = ProbeUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffca9f));
                }
                AppLogger.debug(tag, str4);
                throw new FidoUafException(str4, Config.INVALID_RESPONSE);
            }
            // Classifies the status. A format equal to AuthenticatorStatus2.SUCCESS returns right
            // away. Every other path ends in an exception chosen by the status string.
            case 8: {
                ServiceRequest discoverResponse3 = (ServiceRequest) objArr[0];
                String str5 = (String) objArr[1];
                ErrorSeverity severity = (ErrorSeverity) objArr[2];
                RegistrationInput input = (RegistrationInput) objArr[3];
                if (AuthenticatorStatus2.SUCCESS.equals(discoverResponse3.getFormat())) {
                    return null;
                }
                // At severity NONE only, the status is first matched against one decoded text, and
                // a match throws ServerException for the registration input. For example, NONE
                // with a matching status throws ServerException; any other severity skips to the
                // next check.
                if (severity == ErrorSeverity.NONE) {
                    short s3 = (short) (SeedSource.nextInt3() ^ 0x6b6d);
                    short s4 = (short) (SeedSource.nextInt3() ^ 0x793f);
                    int[] iArr3 = new int[86];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        int width = type.width(codePoint);
                        // The table is indexed modulo its length, so a text longer than the table
                        // wraps around it.
                        short[] table = KeyTable.table;
                        iArr3[index] = type.encode(width - (table[index % table.length] ^ index * s4 + s3));
                        index++;
                    }
                    if (ArrayMatcher.contains(iArr3, 0, index, str5)) {
                        throw new ServerException(input);
                    }
                }
                // Second decoded text. A match throws LoaderException with the severity-based text
                // from describeError and STATUS_REJECTED.
                short s5 = (short) (SeedSource.nextInt3() ^ 0x4e80);
                int[] iArr4 = new int[42];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    int width = type.width(codePoint);
                    short[] table = KeyTable.table;
                    iArr4[index] = type.encode((table[index % table.length] ^ s5 + s5 + index) + width);
                    index++;
                }
                if (ArrayMatcher.contains(iArr4, 0, index, str5)) {
                    throw new LoaderException(describeError(severity), Config.STATUS_REJECTED);
                }
                // A status that matches neither text becomes a DescribedKey carrying the response
                // format and the status string.
                throw new DescribedKey(discoverResponse3.getFormat(), str5);
            }
            default:
                return null;
        }
    }

    private static void finish(ServiceRequest discoverResponse, String str, ErrorSeverity severity, RegistrationInput input) throws FidoUafException, IOException {
        dispatch(17384, discoverResponse, str, severity, input);
    }

    /**
     * Public entry point. It returns the parsed ServiceRequest or propagates the exception raised
     * by whichever step failed.
     */
    public static ServiceRequest authenticate(String str, TextCodec textCodec, ErrorSeverity severity, RegistrationInput input) throws FidoUafException, IOException {
        return (ServiceRequest) dispatch(136116, str, textCodec, severity, input);
    }
}
