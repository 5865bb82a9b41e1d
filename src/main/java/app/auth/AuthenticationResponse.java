/*
 * Holds an authenticator's authentication response and converts it to and from a TLV tree. fromTlv
 * checks the root tag, reads the version and AppID through TrustTag and the other fields from
 * tagged children, rejects overlong signed data and fills a builder. toTlv writes the same fields
 * back under the root tag. The abstract ...Value accessors return null for absent fields, and the
 * Optional wrappers turn those nulls into empty values.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.KeyEncoding;

/**
 * Represents a response from an authenticator containing the signed assertion.
 */
public abstract class AuthenticationResponse implements TlvConvertible {

    /**
     * Parses a new AuthenticationResponse from its TLV form.
     *
     * If you have the raw fields, consider using {@link #builder()} instead.
     *
     * @param fromTlv The TLV payload.
     * @return The authentication response.
     */
    public static AuthenticationResponse fromTlv(AuthenticatorCommand fromTlv) throws FidoException {
        try {
            // The root tag is checked before any child is read; the DerNode casts below throw
            // ClassCastException for other AuthenticatorCommand types, and the catch passes that
            // on as is.
            fromTlv.checkTag(HeaderInfo.ROOT);
            int versionNumber = TrustTag.tagValue((DerNode) fromTlv);
            KeyEncoding appId = TrustTag.appId((DerNode) fromTlv).orElse(null);
            KeyEncoding protocolBytes = fromTlv.requiredChild(HeaderInfo.PAYLOAD).getData();
            // Children read with child(...) are optional and become null when absent, while
            // PAYLOAD and SIGNED_DATA are read with requiredChild.
            KeyEncoding transactionContent = fromTlv.child(HeaderInfo.CONTENT).map(AuthenticatorCommand::getData).orElse(null);
            KeyEncoding transactionContentHash = fromTlv.child(HeaderInfo.CONTENT_HASH).map(AuthenticatorCommand::getData).orElse(null);
            KeyEncoding signedData = fromTlv.requiredChild(HeaderInfo.SIGNED_DATA).getData();

            // Signed data longer than 32 bytes is rejected.
            int length = signedData.length();
            if (length > 32) {
                // The message joins two decoded texts around the actual length, e.g. 33, and the
                // FidoException leaves through the catch below unchanged.
                String message = MessageDecoder.decode("",
                        (short) (MessageKeySource.getIntValue() ^ 0xffffc335), (short) (MessageKeySource.getIntValue() ^ 0xffffe934)) + length
                        + TextDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x1b67), (short) (SeedGenerator.getIntValue() ^ 0x11f0));
                throw new FidoException(Command.INVALID_LENGTH, message);
            }

            KeyEncoding userVerifyToken = fromTlv.child(HeaderInfo.VERIFY_TOKEN).map(AuthenticatorCommand::getData).orElse(null);
            KeyEncoding keyHandle = fromTlv.child(HeaderInfo.KEY_HANDLE).map(AuthenticatorCommand::getData).orElse(null);

            return builder()
                    .appIdValue(appId)
                    .setVersionNumber(versionNumber)
                    .protocolBytes(protocolBytes)
                    .keyHandleValue(keyHandle)
                    .signedDataValue(signedData)
                    .transactionContentValue(transactionContent)
                    .transactionContentHashValue(transactionContentHash)
                    .userVerifyTokenValue(userVerifyToken)
                    .build();
        } catch (Throwable thrown) {
            // Catching Throwable and passing it to rethrow lets every exception, checked or not,
            // escape without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Whether or not the command is valid: the protocol bytes must not be
     * empty, and a key handle, if present, must not be empty either.
     *
     * @return {@code true} if this authentication response command is valid,
     * {@code false} otherwise.
     */
    public boolean isCommandValid() {
        // orElse(TRUE) makes a missing key handle count as valid; empty protocol bytes give false,
        // and so does a key handle that is present but empty.
        return protocolBytes().length() != 0
                && keyHandle().map(AuthenticationResponse::isNonEmptyValue).orElse(Boolean.TRUE);
    }

    /**
     * These raw accessors return null for absent fields; keyHandle(), appId() and the other
     * Optional wrappers below are built on them.
     */
    public abstract KeyEncoding keyHandleValue();

    /**
     * The raw protocol response contents.
     */
    public abstract KeyEncoding protocolBytes();

    public abstract KeyEncoding transactionContentValue();

    public abstract KeyEncoding transactionContentHashValue();

    public abstract KeyEncoding userVerifyTokenValue();

    public abstract KeyEncoding signedDataValue();

    public abstract int versionNumber();

    public abstract KeyEncoding appIdValue();

    public Optional<KeyEncoding> transactionContentHash() {
        return Optional.ofNullable(transactionContentHashValue());
    }

    public Optional<KeyEncoding> transactionContent() {
        return Optional.ofNullable(transactionContentValue());
    }

    public Optional<KeyEncoding> keyHandle() {
        return Optional.ofNullable(keyHandleValue());
    }

    public Optional<KeyEncoding> userVerifyToken() {
        return Optional.ofNullable(userVerifyTokenValue());
    }

    /**
     * AppID.
     *
     * @return The AppID, if available.
     */
    public Optional<KeyEncoding> appId() {
        return Optional.ofNullable(appIdValue());
    }

    /**
     * Converts this {@link AuthenticationResponse} to a {@link AuthenticatorCommand}
     *
     * @return The TLV form of this response.
     */
    @Override
    public DerNode toTlv() {
        try {
            // TrustTag.encodeEntries yields the version, AppID and payload entries, which are
            // copied into an ArrayList so that more children can be appended.
            List<AuthenticatorCommand> children = new ArrayList<>(TrustTag.encodeEntries(
                    versionNumber(),
                    appId().orElse(null),
                    protocolBytes()
            ));

            // The remaining children follow in a fixed order: CONTENT, CONTENT_HASH, SIGNED_DATA,
            // VERIFY_TOKEN, KEY_HANDLE. Absent optional ones are skipped, while SIGNED_DATA is
            // always written.
            Optional<KeyEncoding> content = transactionContent();
            if (content.isPresent()) {
                children.add(AuthenticatorCommand.parse(HeaderInfo.CONTENT, content.get().toBytes()));
            }

            Optional<KeyEncoding> contentHash = transactionContentHash();
            if (contentHash.isPresent()) {
                children.add(AuthenticatorCommand.parse(HeaderInfo.CONTENT_HASH, contentHash.get().toBytes()));
            }

            children.add(AuthenticatorCommand.parse(HeaderInfo.SIGNED_DATA, signedDataValue().toBytes()));

            Optional<KeyEncoding> verifyToken = userVerifyToken();
            if (verifyToken.isPresent()) {
                children.add(AuthenticatorCommand.parse(HeaderInfo.VERIFY_TOKEN, verifyToken.get().toBytes()));
            }

            Optional<KeyEncoding> handle = keyHandle();
            if (handle.isPresent()) {
                children.add(AuthenticatorCommand.parse(HeaderInfo.KEY_HANDLE, handle.get().toBytes()));
            }

            return DerNode.createWithChildren(HeaderInfo.ROOT, children);
        } catch (FidoException e) {
            // toTlv declares no checked exception, so a FidoException raised while building
            // children surfaces as an IllegalStateException with it as cause.
            throw new IllegalStateException(e);
        }
    }

    public static AutoValue_AuthenticationResponse.Builder builder() {
        // Returns a new builder of the AutoValue_AuthenticationResponse class, which fromTlv fills
        // from the parsed children.
        return new AutoValue_AuthenticationResponse.Builder();
    }

    private static Boolean isNonEmpty(final KeyEncoding data) {
        return data.length() != 0;
    }

    /**
     * Public form of isNonEmpty, used as the method reference in isCommandValid.
     */
    public static Boolean isNonEmptyValue(KeyEncoding data) {
        return isNonEmpty(data);
    }

    // Routes a selector to the matching static member.
    public static Object route(int i, Object... os) throws FidoException {
        // Java's % keeps the sign of i, so a negative i gives a selector at or below zero and
        // returns null. Cases 15 and 19 both test for non-emptiness.
        int selector = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 15:
                return isNonEmpty((KeyEncoding) os[0]);
            case 17:
                return builder();
            case 18:
                return fromTlv((AuthenticatorCommand) os[0]);
            case 19:
                return ((KeyEncoding) os[0]).length() != 0;
            default:
                return null;
        }
    }

    // Routes a selector to the matching instance member.
    public Object dispatch(int i, Object... os) {
        // Remainder 9 reports isCommandValid and 2566 returns toTlv; any other remainder returns
        // null.
        int selector = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector == 9) {
            return isCommandValid();
        }
        if (selector == 2566) {
            return toTlv();
        }
        return null;
    }

    // Throws the given throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a cast to Throwable, so the original throwable is
        // thrown unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
