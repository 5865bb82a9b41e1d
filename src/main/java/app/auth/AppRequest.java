/*
 * Base for a request that converts to and from a tagged DerNode tree, with subclasses supplying
 * version, challenge, public key, key info, secret, and an optional app id and token. fromTlv
 * reads each child of the root node, enforces byte limits on the public key, config and secret,
 * and feeds the values into the builder from defaultConfig. toTlv writes the same children back
 * under the root tag. dispatchStatic and dispatch map selectors to the factories and to toTlv.
 */
package app.auth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.KeyEncoding;
import unnamed.Appender;
import unnamed.CharDecoderF;
import unnamed.ErrorMessages;
import unnamed.FlagMixerE;

public abstract class AppRequest implements TlvConvertible {

    /**
     * Filled once by the static block and used as the log tag when reading the config child fails.
     */
    private static String logTag;
    /**
     * Byte limits used by fromTlv: MAX_KEY_LEN applies to the public key and MAX_APPID_LEN to the
     * secret.
     */
    private static final int MAX_KEY_LEN = 128;
    private static final int MAX_APPID_LEN = 32;

    static {
        // Starts empty and is then replaced by the decoded text; the array allows at most 15 code
        // points.
        logTag = "";
        short key = (short) (SeedSource.nextInt3() ^ 0x4110);
        int[] codes = new int[15];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            GlyphMap glyphMap = GlyphMap.of(codePoint);
            codes[count] = FlagMixerE.decode(key, key, count, glyphMap.width(codePoint), glyphMap);
            count++;
        }
        logTag = new String(codes, 0, count);
    }

    /**
     * A null from rawAppId becomes an empty Optional; verificationToken does the same for
     * rawVerificationToken.
     */
    public Optional<KeyEncoding> appId() {
        return Optional.ofNullable(rawAppId());
    }

    public Optional<KeyEncoding> verificationToken() {
        return Optional.ofNullable(rawVerificationToken());
    }

    public static RequestBuilder18 defaultConfig() throws FidoException {
        return new RequestConfigBuilder();
    }

    // Routes a selector to the matching static factory
    public static Object dispatchStatic(int selector, Object... args) throws FidoException {
        // Remainder 12 returns a fresh builder. Remainder 13 parses args[0], which must be a
        // DerNode or the cast throws ClassCastException. Any other remainder returns null.
        int index = selector % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (index != 12) {
            if (index != 13) {
                return null;
            }
            return fromTlv((DerNode) args[0]);
        }
        return defaultConfig();
    }

    public static AppRequest fromTlv(DerNode tlv) throws FidoException {
        tlv.checkTag(HeaderInfo.ROOT);
        int version = TrustTag.tagValue(tlv);
        KeyEncoding appId = TrustTag.appId(tlv).orElse(null);
        KeyEncoding challenge = tlv.requiredChild(HeaderInfo.PAYLOAD).getData();


        KeyEncoding publicKey = tlv.requiredChild(HeaderInfo.PUBLIC_KEY).getData();
        int keyLength = publicKey.size();
        // One suffix is decoded up front and ends all three length-error messages below.
        String suffix = StringDecoder.decode("", (short) (MaskSource.value() ^ 0xffffc757));
        // Keys over 128 bytes are rejected and exactly 128 passes; for example, a 129-byte key
        // fails with 129 in the message.
        if (keyLength > MAX_KEY_LEN)
            throw new FidoException(Command.INVALID_LENGTH,
                    TextDecoder.decode("", (short) (MaskSource.value() ^ 0xffff93f6)) + keyLength + suffix);

        byte[] extensionBitfield = tlv.requiredChild(HeaderInfo.CONFIG).getData().toByteArray();
        Alias keyInfo;
        // The config child must be exactly 2 bytes, which are read as one integer and turned into
        // an Alias. For example, 3 bytes throws INVALID_LENGTH with 3 in the message.
        if (extensionBitfield.length == 2) {
            try (ByteStreamReader inputStream = new ByteStreamReader(extensionBitfield)) {
                keyInfo = Alias.of(ByteUtils.readInt(inputStream));
            } catch (IOException | IllegalArgumentException e) {
                LogWriter.debug(logTag, ReflectionUtils2.decodeString("", (short) (OffsetSource.value() ^ 0x5308)),
                        new Object[] {e});
                throw new FidoException(Command.IO_ERROR, e);
            }
        } else {
            StringBuilder builder = new StringBuilder();
            short key = (short) (SeedSource.nextInt3() ^ 0x2676);
            int[] codes = new int[69];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                GlyphMap glyphMap = GlyphMap.of(codePoint);
                codes[count] = glyphMap.encode(
                        CharDecoderF.decode(key, key, key, count, glyphMap.width(codePoint)));
                count++;
            }
            Appender.appendChars(codes, 0, count, builder);
            String message = ErrorMessages.appendAndBuild(builder, extensionBitfield.length, suffix);
            throw new FidoException(Command.INVALID_LENGTH, message);
        }

        KeyEncoding secret = tlv.requiredChild(HeaderInfo.SECRET).getData();
        int secretLength = secret.size();
        // The secret is limited by MAX_APPID_LEN, so 32 bytes pass and 33 bytes fail with 33 in
        // the message.
        if (secretLength > MAX_APPID_LEN) {
            throw new FidoException(Command.INVALID_LENGTH,
                    LiteralDecoder.decode("", (short) (ConstantsC.nextInt() ^ 0xffffc138),
                            (short) (ConstantsC.nextInt() ^ 0xffffcb70)) + secretLength + suffix);
        }

        // The token is optional: a missing child leaves it null, and the builder receives it that
        // way.
        KeyEncoding token = tlv.child(HeaderInfo.TOKEN).map(AuthenticatorCommand::getData).orElse(null);

        // The parsed values pass through this builder chain, and getOptions returns the resulting
        // AppRequest.
        return AppRequest.defaultConfig().setLimit(version).setStart(appId).setPrefix(challenge).setEnd(publicKey).
                setHandler(keyInfo).setFilter(secret).setSort(token).getOptions();
    }

    public abstract KeyEncoding rawVerificationToken();

    public abstract KeyEncoding rawAppId();

    @Override
    public DerNode toTlv() {
        try {
            // The TrustTag entries for version, app id and challenge come first; public key,
            // config, secret and the optional token are appended after them.
            List<AuthenticatorCommand> contents = new ArrayList<>(
                    TrustTag.encodeEntries(version(), appId().orElse(null), challenge()));

            contents.add(AuthenticatorCommand.parse(HeaderInfo.PUBLIC_KEY, publicKey().toByteArray()));
            // keyInfo is written with ByteUtils.intToBytes. fromTlv accepts the config only at
            // exactly 2 bytes, so this encoding must stay 2 bytes for a round trip to succeed.
            contents.add(AuthenticatorCommand.parse(HeaderInfo.CONFIG, ByteUtils.intToBytes(keyInfo().getValue())));
            contents.add(AuthenticatorCommand.parse(HeaderInfo.SECRET, secret().toByteArray()));
            Optional<KeyEncoding> token = verificationToken();
            if (token.isPresent()) {
                contents.add(AuthenticatorCommand.parse(HeaderInfo.TOKEN, token.get().toByteArray()));
            }

            return DerNode.createWithChildren(HeaderInfo.ROOT, contents);
        } catch (FidoException e) {
            throw new IllegalStateException(e);
        }
    }

    // Routes a selector to the matching instance member
    public Object dispatch(int selector, Object... args) {
        // Only remainder 2566 maps to toTlv; any other selector returns null.
        if (selector % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2566) {
            return null;
        }
        return toTlv();
    }

    public abstract Alias keyInfo();
    public abstract int version();
    public abstract KeyEncoding challenge();
    public abstract KeyEncoding secret();
    public abstract KeyEncoding publicKey();
}
