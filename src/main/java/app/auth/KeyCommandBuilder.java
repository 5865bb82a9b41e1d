/*
 * Builds a TokenCommand from an authenticator request by digesting and decoding its fields with
 * the Argon2Hasher and Base64Codec passed in. buildCommand forwards to a dispatcher, which does
 * the work only when the runtime-reduced opcode is 1 and otherwise returns null. A null request or
 * an empty display string ends in a FidoException with INVALID_STATE. A request argument that is
 * not an EmptyListHolder is logged and yields null. A label decoded at class load tags both
 * throwing paths' log lines, and two static helpers produce IllegalStateException instances
 * through a second dispatcher.
 */
package app.auth;

import java.nio.charset.StandardCharsets;

import unnamed.KeyEncoding;

public class KeyCommandBuilder {
	/**
	 * Digests the message text, the first item's decoded bytes and the display string.
	 */
	private final Argon2Hasher crypto;
    /**
     * Decodes the first item's title and the username into raw bytes.
     */
    private final Base64Codec keyManager;

	public KeyCommandBuilder(Argon2Hasher crypto, Base64Codec keyManager) {
		this.crypto = crypto;
		this.keyManager = keyManager;
	}

	/**
	 * Throws FidoException for a null request or for null or empty display info. Returns null when
	 * the request argument has another type or the opcode does not reduce to 1.
	 */
	public TokenCommand buildCommand(AuthenticatorRequest request, String displayInfoOrNull, String username) throws FidoException {
		return (TokenCommand) dispatchBuildCommand(92673, request, displayInfoOrNull, username);
	}

    // The opcode is reduced by a runtime key; only the reduced value 1 builds a command.
    private Object dispatchBuildCommand(int opcode, Object... args) throws FidoException {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                // Always null. It is passed to withThird when no username is given.
                KeyEncoding absent = null;
                AuthenticatorRequest request = (AuthenticatorRequest)args[0];
                String displayInfoOrNull = (String)args[1];
                String username = (String)args[2];
                // The request is checked before the display info, and each failure decodes its own
                // message before throwing.
                if (request != null) {
                    if (!StringUtils.isNullOrEmpty(displayInfoOrNull)) {
                        // The result is unboxed to int, so a null Integer here would throw
                        // NullPointerException.
                        int nvmUacfId = (Integer) OptionalUnwrap9.orElseThrow(request.authenticatorIndex(), new ValueSupplier13());
                        // A missing request argument becomes null, fails the instanceof test and
                        // takes the log-and-return-null path.
                        RequestArgument operation = (RequestArgument) OptionalFallback.orDefault(request.requestArgument(), null);
                        if (operation instanceof EmptyListHolder) {
                            EmptyListHolder enrollAttestation = (EmptyListHolder)operation;
                            // The title enters the command as raw UTF-8 bytes, while the message
                            // is digested first.
                            byte[] niy = enrollAttestation.getTitle().getBytes(StandardCharsets.UTF_8);
                            byte[] hash = this.crypto.digestBytes(enrollAttestation.getMessage().getBytes(StandardCharsets.UTF_8));
                            byte[] bytes = null;
                            byte[] eid = null;
                            // Only the first item is read. With an empty list, bytes and eid stay
                            // null, and the builder receives null for both fields.
                            if (!enrollAttestation.getItems().isEmpty()) {
                                bytes = this.keyManager.decode(((BiometricPromptInfo) enrollAttestation.getItems().get(0)).getTitle());
                                eid = this.crypto.digestBytes(bytes);
                            }
                            byte[] message = this.crypto.digestBytes(displayInfoOrNull.getBytes(StandardCharsets.UTF_8));
                            byte[] authenticatorId = null;
                            // A null username leaves authenticatorId null, so withThird receives
                            // absent, which is also null.
                            if (username != null) {
                                authenticatorId = this.keyManager.decode(username);
                            }
                            // The command starts from the required index, then takes title bytes,
                            // message digest, first-item bytes, their digest, display digest and
                            // authenticator id, in that order.
                            ExprBuilder builder = TokenCommand.tokenOptions().visitIndex(nvmUacfId);
                            KeyEncoding empty = KeyEncoding.EMPTY;
                            return builder.withFourth(KeyEncoding.Companion.of(niy)).visitFourth(KeyEncoding.Companion.of(hash)).withSecond(bytes == null ? null : KeyEncoding.Companion.of(bytes)).withFirst(eid == null ? null : KeyEncoding.Companion.of(eid)).visitFifth(KeyEncoding.Companion.of(message)).withThird(authenticatorId != null ? KeyEncoding.Companion.of(authenticatorId) : absent).build();
                        }
                        // Logs the unexpected request argument and returns null instead of
                        // throwing.
                        AppLogger.debug(StringCodec.decode("", (short)(RandomGenerator.seedInt() ^ 0x472b), (short)(RandomGenerator.seedInt() ^ 0x5f03)), request.requestArgument());
                        return null;
                    }
                    // Reached when display info is null or empty. A message of at most 23 code
                    // points is decoded, logged under label and thrown.
                    Object[] noArgs = new Object[0];
                    short seed = (short)(SeedGenerator.getIntValue() ^ 0x5798);
                    int[] codePoints = new int[23];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    // Decodes the exception message.
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        // Each output code point is the input width plus seed XOR position,
                        // re-encoded by the input's CodePointType.
                        codePoints[count] = type.encode((seed ^ count) + type.width(ch));
                        count++;
                    }
                    String message = new String(codePoints, 0, count);
                    AppLogger.debug(label, message, noArgs);
                    throw new FidoException(Command.INVALID_STATE, message);
                }
                // Reached for a null request. This path uses the same pattern with a 15-slot
                // buffer, and each key mixes position times step with seed.
                Object[] noArgs = new Object[0];
                short seed = (short)(RandomSource.nextInt() ^ 0xffffca88);
                short step = (short)(RandomSource.nextInt() ^ 0xffffdcac);
                int[] codePoints = new int[15];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                // Decodes the exception message.
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    codePoints[count] = type.encode((count * step ^ seed) + type.width(ch));
                    count++;
                }
                String message = new String(codePoints, 0, count);
                AppLogger.debug(label, message, noArgs);
                throw new FidoException(Command.INVALID_STATE, message);
            }
        }
        // Any other reduced opcode returns null, which buildCommand passes on as a null
        // TokenCommand.
        return null;
    }

	/**
	 * Calls dispatchIllegalState with its own opcode. In that dispatcher, remainder 2 leads back
	 * to this method.
	 */
	private static IllegalStateException illegalStateError() {
        return (IllegalStateException)KeyCommandBuilder.dispatchIllegalState(98469, new Object[0]);
    }

    /**
     * Set by the static block below and passed as the log tag on both FidoException paths.
     */
    private static String label = "";

    // Decoded once when the class is loaded.
    static {
        // Here the key is subtracted from each width, giving width minus (seed XOR position), for
        // up to 18 code points.
        short seed = (short)(EntropySource.nextInt2() ^ 0xffff81c2);
        int[] codePoints = new int[18];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            codePoints[count] = type.encode(type.width(ch) - (seed ^ count));
            count++;
        }
        label = new String(codePoints, 0, count);
    }

    /**
     * Public entry to the exception dispatcher. It builds a new IllegalStateException only when
     * its opcode reduces to 5; otherwise it returns null or a delegated result.
     */
    public static IllegalStateException illegalStateFactory() {
        return (IllegalStateException)KeyCommandBuilder.dispatchIllegalState(266434, new Object[0]);
    }

	public static Object dispatchIllegalState(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2: {
                return illegalStateError();
            }
            case 5: {
                // Remainder 5 builds a fresh exception whose message is decoded again on each
                // call.
                return new IllegalStateException(RuntimeProbe2.decodeString("", (short)(SeedSource.nextInt3() ^ 0x2d68)));
            }
        }
        return null;
    }

    public Object invoke(int n, Object ... objectArray) throws FidoException {
        // Exposes the build dispatcher by raw opcode. The arguments must be request, display info
        // and username, in that order.
        return this.dispatchBuildCommand(n, objectArray);
    }
}
