/*
 * Turns a DER-encoded authenticator state and a command into an AuthResult2. processCommand parses
 * the node, resolveState decides a status, and that status is encoded back to TLV with its tag
 * info. resolveState returns NOT_CONFIGURED when the state has no settings. Otherwise it stores
 * the base64-encoded session ID and returns FAILURE if storing fails; on success it may clear
 * biometric state for the command and returns SUCCESS. A FidoException goes to errorHandler, which
 * is given handleError as its fallback.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.StatusCode;

public class CommandProcessor {
	/**
	 * Set once in the static block and used as the log tag for every message here.
	 */
	private static final String TAG;
	private final KeyManager storage;
    private final Base64Codec base64Codec;
	private final ErrorHandler2 errorHandler;
	private final Registrar timber;

	static {
		TAG = "";
	}

	public CommandProcessor(
		KeyManager storage,
        final Base64Codec base64Codec,
		ErrorHandler2 errorHandler,
		Registrar timber
	) {
		this.storage = storage;
        this.base64Codec = base64Codec;
		this.errorHandler = errorHandler;
		this.timber = timber;
	}

	public AuthResult2 processCommand(
		String cmd,
        BiometricSupport biometricSupport,
        DerNode devFeature
	) {
        AuthResult2 result;
        // Registration runs on every call, before parsing, so it happens even when parsing throws.
        timber.registerType(ReturnsNothingBuilder.class);
		try {
			final TlvAuthenticatorState cborAu = TlvAuthenticatorState.fromTlv(
				devFeature
			);
			final TlvHolder state = resolveState(
				cborAu,
				cmd,
				biometricSupport
			);
            // The result pairs the holder's tag info with its own TLV encoding.
            final DerNode cborState = state.toTlv();
			result = AuthResult2.create(state.getTagInfo(), cborState);
		} catch (final FidoException ex) {
            short key = (short) (ErrorKey.get() ^ 0xfffffd2d);
            short shift = (short) (ErrorKey.get() ^ 0xffffa812);
            int[] chars = new int[44];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                chars[count] = CharDecoderA.decodeChar(key, count, mapper.width(codePoint), shift, mapper);
                count++;
            }
            final String errorText = new String(chars, 0, count);
			// handleError is passed as a callback; whether it runs is up to errorHandler.
			result = errorHandler.handle(ex, errorText, this::handleError);
		}
		return result;
	}

	private TlvHolder resolveState(
		final TlvAuthenticatorState au,
		String command,
        BiometricSupport biometricSupport
	) {
		// Returning early here skips both storage and biometric cleanup.
		if (!au.hasSettings()) {
			final String msg = LabelDecoder.decode("", (short) (FieldKey.get() ^ 0x3492));
            AppLog.debugLog(TAG, msg);
			return TlvHolder.fromTlv(
                    StatusCode.NOT_CONFIGURED
            );
		}
        final String encodedUserId = base64Codec.encode(
                au.sessionIdBytes().toBytes()
        );
        // Storing comes before biometric cleanup, so a SyncException returns FAILURE and leaves
        // biometric state untouched.
        try {
			storage.storeId(encodedUserId);
		} catch (final SyncException ex) {
            final String infX = MessageDecoder.decode("", (short) (LiteralKey.get() ^ 0xffff81f1));
            AppLog.warnWithThrowable(TAG, ex, infX);
			return TlvHolder.fromTlv(
                    StatusCode.FAILURE
            );
		}

		// Because of the short-circuit &&, removeSettingsFlag is evaluated only when the support
		// object is a BiometricBridge.
		if (
            (biometricSupport instanceof BiometricBridge) &&
                au.removeSettingsFlag()
        ) {
            final String dbg = LiteralDecoder.decode("", (short) (MessageKey.get() ^ 0x1543));
            AppLog.debugLog(TAG, dbg);
			((BiometricBridge) biometricSupport).removeState(command);
		}
		return TlvHolder.fromTlv(StatusCode.SUCCESS);
	}

	public AuthResult2 handleError(final FidoException ex) {
		timber.registerType(ProxyStubA.class);
		final StatusCode error = StatusCode.FAILURE;
        final String errorMsg = PairKeyDecoder.decode("",
                (short) (LabelKey.get() ^ 0x498a), (short) (LabelKey.get() ^ 0xf3));
        // A null exception message is concatenated as the text "null".
        final String errorTxT = errorMsg + ex.getMessage();
        return AuthResult2.fromPrompt(
                error,
                TlvHolder.wrap(
                        AuthResult.of(error)
                ).toTlv(),
                errorTxT
        );
	}

	// Routes an encoded member index to the matching member; unknown indexes yield null.
	public Object invoke(int index, Object... args) {
		// Selector 5 reaches the private resolveState, which skips the parsing and error handling
		// that processCommand provides.
		int selector = index % (DispatchKey.get() ^ 0x512bda34);
		switch (selector) {
			case 1:
				return handleError((FidoException) args[0]);
			case 2:
				return processCommand((String) args[0], (BiometricSupport) args[1], (DerNode) args[2]);
			case 5:
				return resolveState((TlvAuthenticatorState) args[0], (String) args[1], (BiometricSupport) args[2]);
			default:
				return null;
		}
	}
}
