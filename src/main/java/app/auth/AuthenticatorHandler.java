/*
 * Turns an authenticator request into a TLV command for the selected authenticator, and turns the
 * authenticator's result back into a response. buildAuthenticatorCmd and generateResponse both
 * feed dispatch3. It picks the command-building or response-building branch from the reduced call
 * code and passes other codes to the parent's dispatch2. Building looks up the requested index in
 * authenticatorSource and maps its type through authenticatorRegistry. It builds only when the
 * resulting status allows auto-refresh. Branches log under the shared logTag, and any throwable
 * they raise is rethrown unchanged.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.FlagMixerE;
import unnamed.Request;

public class AuthenticatorHandler extends BaseUafProcessor {
    /**
     * Log tag shared by the log calls in this class, set once in the static initializer.
     */
    private static String logTag = "";
    private final CommandBuilder2 commandFactory;
    private final CommandResponseConverter responseConverter;
    /**
     * Maps an authenticator type to an AuthenticatorStatus, which decides whether a command may be
     * built.
     */
    private final FlagDecoder authenticatorRegistry;
    /**
     * Answers whether an authenticator exists at an index and what type it has. It is also passed
     * into failureDetails when a failure response is built.
     */
    private final AuthenticatorRegistry authenticatorSource;

    static {
        logTag = TagDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x631b),
                (short) (RandomGenerator.seedInt() ^ 0x822));
    }

    public AuthenticatorHandler(CommandBuilder2 commandFactory, CommandResponseConverter responseConverter,
                                FlagDecoder authenticatorRegistry, AuthenticatorRegistry authenticatorSource) {
        this.commandFactory = commandFactory;
        this.responseConverter = responseConverter;
        this.authenticatorRegistry = authenticatorRegistry;
        this.authenticatorSource = authenticatorSource;
    }

    private static IllegalStateException newIllegalState() {
        return (IllegalStateException) dispatch(63716);
    }

    // Selects the member by the call code reduced modulo a runtime key.
    public static Object dispatch(int i, Object... args) {
        // A reduced code of 4 builds a new IllegalStateException whose message comes from the
        // code-point loop. A code of 1 goes through newIllegalState, and any other code returns
        // null.
        int i2 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (i2 != 1) {
            if (i2 != 4) {
                return null;
            }
            short i3 = (short) (BitConstants.nextInt2() ^ 0x5b1a);
            int[] codePoints = new int[66];
            CharCursor cursor = new CharCursor("");
            int i4 = 0;
            while (cursor.hasNext()) {
                int n = cursor.nextChar();
                CodePointType strType = CodePointType.of(n);
                int width = strType.width(n);
                short[] table = KeyTable.table;
                codePoints[i4] = strType.encode(width - (table[i4 % table.length] ^ (i3 + i4)));
                i4++;
            }
            return new IllegalStateException(new String(codePoints, 0, i4));
        }
        return newIllegalState();
    }

    public static IllegalStateException illegalState() {
        return (IllegalStateException) dispatch(185345);
    }

    private Object dispatch3(int i, Object... args) {
        try {
            int i2 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
            if (i2 == 279) {
                AuthenticatorRequest request = (AuthenticatorRequest) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                // An absent authenticator index makes orElseThrow raise the exception supplied by
                // DefaultSupplier4, so the lookups below only run with an index.
                int intValue = ((Integer) OptionalCompat.orElseThrow(request.authenticatorIndex(),
                        new DefaultSupplier4())).intValue();
                // An index unknown to authenticatorSource skips to the path below that throws with
                // Request.ERROR.
                if (this.authenticatorSource.hasAuthenticator(intValue)) {
                    int authenticatorType = this.authenticatorSource.authenticatorType(intValue);
                    String str3 = logTag;
                    StringBuilder sb = new StringBuilder();
                    short s = (short) (SeedSource.nextInt3() ^ 0x3f58);
                    int[] codePoints = new int[19];
                    CharCursor cursor = new CharCursor("");
                    int i3 = 0;
                    while (cursor.hasNext()) {
                        int n = cursor.nextChar();
                        CodePointType strType = CodePointType.of(n);
                        codePoints[i3] = FlagMixerE.mix(s, s, i3, strType.width(n), strType);
                        i3++;
                    }
                    sb.append(new String(codePoints, 0, i3));
                    sb.append(authenticatorType);
                    AppLogger.verbose(str3, sb.toString());
                    // A null status is handled like one without auto-refresh: both end in a FAILED
                    // ProcessingException whose message ends with the index.
                    AuthenticatorStatus status = this.authenticatorRegistry.toFlagSet(authenticatorType);
                    if (status != null && status.autoRefresh()) {
                        // The command factory builds the command for the request and toTlv encodes
                        // it. This encoded node is the branch's result.
                        DerNode command = this.commandFactory.buildCommand(request).toTlv();
                        AppLogger.verbose(logTag, ReflectionRunner.decode("", (short) (BitConstants.nextInt2() ^ 0x460a)));
                        return command;
                    }
                    String decodeString = SystemUtil2.decodeString("", (short) (KeyStream.nextInt() ^ 0xffffdd37),
                            (short) (KeyStream.nextInt() ^ 0xffffa14e));
                    String concat = decodeString + intValue;
                    AppLogger.verbose(logTag, concat);
                    throw new ProcessingException(concat, Request.FAILED, Command.UNKNOWN);
                }
                // For an unknown index, the message joins a label, the index and a trailing
                // segment. It is logged, then thrown.
                StringBuilder sb2 = new StringBuilder();
                short s2 = (short) (BitConstants.nextInt2() ^ 0x3928);
                int[] codePoints2 = new int[25];
                CharCursor cursor2 = new CharCursor("");
                int i4 = 0;
                while (cursor2.hasNext()) {
                    int n2 = cursor2.nextChar();
                    CodePointType strType2 = CodePointType.of(n2);
                    int width2 = strType2.width(n2);
                    short[] table2 = KeyTable.table;
                    codePoints2[i4] = strType2.encode((table2[i4 % table2.length] ^ ((s2 + s2) + i4)) + width2);
                    i4++;
                }
                sb2.append(new String(codePoints2, 0, i4));
                sb2.append(intValue);
                String decodeString2 = ReflectionHelper2.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x11f3));
                sb2.append(decodeString2);
                String sb3 = sb2.toString();
                AppLogger.verbose(logTag, sb3);
                throw new ProcessingException(sb3, Request.ERROR, Command.UNKNOWN);
            } else if (i2 != 753) {
                // Codes matching neither branch go to the parent's dispatch2 with the already
                // reduced value.
                return super.dispatch2(i2, args);
            } else {
                AuthenticatorRequest request2 = (AuthenticatorRequest) args[0];
                String str4 = (String) args[1];
                AuthResult2 authResult = (AuthResult2) args[2];
                // A missing result, or one whose crypto parameter data is empty, yields a failure
                // response instead of a conversion. Short-circuit evaluation keeps getCryptoParams
                // from being called on null.
                if (authResult == null || authResult.getCryptoParams().getData().size() == 0) {
                    String str5 = logTag;
                    Object[] formatArgs = new Object[0];
                    String decodeText = FieldNameDecoderC.decodeText("",
                            (short) (RandomGenerator.seedInt() ^ 0x742));
                    AppLogger.verboseFormat(str5, decodeText, formatArgs);
                    // Builds the failure response with the default timeout. Its username comes
                    // from failureDetails, given the request, a code-point message, the same
                    // timeout, authenticatorSource and the logged text.
                    RequestBuilder28 builder = AuthResponse.config().withTimeout(Request.DEFAULT_TIMEOUT);
                    AuthenticatorRegistry registry = this.authenticatorSource;
                    short s3 = (short) (BitConstants.nextInt2() ^ 0x2b86);
                    short s4 = (short) (BitConstants.nextInt2() ^ 0x2be7);
                    int[] codePoints3 = new int[22];
                    CharCursor cursor3 = new CharCursor("");
                    int i5 = 0;
                    while (cursor3.hasNext()) {
                        int n3 = cursor3.nextChar();
                        CodePointType strType3 = CodePointType.of(n3);
                        codePoints3[i5] = CharDecoder.decode(s3, i5, strType3.width(n3), s4, strType3);
                        i5++;
                    }
                    return builder
                            .withUsername(failureDetails(request2, new String(codePoints3, 0, i5), Request.DEFAULT_TIMEOUT, registry, decodeText))
                            .build();
                }
                // Normal path: wraps the result as a TLV message and lets responseConverter map it
                // to the response.
                return this.responseConverter.convertCmdResponseToAsmResponse(TlvMessage.fromAuthResult(authResult));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public DerNode buildAuthenticatorCmd(AuthenticatorRequest request, String additionalData, String uafMessage) {
        // The argument types match the command-building branch, which casts the third argument to
        // String.
        return (DerNode) dispatch3(121911, request, additionalData, uafMessage);
    }

    @Override
    public AuthResponse generateResponse(AuthenticatorRequest request, String additionalData, AuthResult2 response) {
        // The response-building branch casts the third argument to AuthResult2.
        return (AuthResponse) dispatch3(136865, request, additionalData, response);
    }

    @Override
    public Object dispatch2(int i, Object... args) {
        return dispatch3(i, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as it is. The return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
