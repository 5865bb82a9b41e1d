/*
 * Abstract settings value that converts to and from a TLV tree. Subclasses supply the raw version,
 * ids, token and remove flag. toTlv writes them as children of a SETTINGS node and omits the
 * optional app id and access token when absent. fromTlv reads the same children back and passes
 * them to a builder. The remove flag lives in a nested TRUST_INFO node whose FACET_ID key must
 * match a fixed text before its value is used; otherwise the flag reads as true.
 */
package app.auth;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;

import unnamed.ArrayMatch;
import unnamed.FlagMixerE;
import unnamed.KeyEncoding;

public abstract class TlvAuthenticatorState implements TlvConvertible {

    /**
     * @return protocol version
     */
    public abstract int protocolVersion();

    /**
     * @return application id
     */
    public abstract KeyEncoding appIdBytes();

    /**
     * @return session id
     */
    public abstract KeyEncoding sessionIdBytes();

    /**
     * @return access token
     */
    public abstract KeyEncoding khAccessTokenBytes();

    /**
     * @return remove settings flag
     */
    public abstract boolean removeSettingsFlag();

    /**
     * @return application id
     */
    public Optional<KeyEncoding> appId() {
        // Null bytes become an empty Optional, which toTlv uses to omit the APP_ID child.
        return NullableWrapper.ofNullable(appIdBytes());
    }

    /**
     * @return access token
     */
    public Optional<KeyEncoding> khAccessToken() {
        // A null access token also becomes an empty Optional, and toTlv then omits the
        // KH_ACCESS_TOKEN child.
        return NullableWrapper.ofNullable(khAccessTokenBytes());
    }

    /**
     * @return true if the session id is not empty
     */
    public boolean hasSettings() {
        return (Boolean) dispatchPrivate(121637);
    }

    /**
     * @return settings in TLV structure
     */
    @Override
    public DerNode toTlv() {
        return (DerNode) dispatchPrivate(170534);
    }

    /**
     * @param tlv that represents settings
     * @return deserialized Settings
     * @throws FidoException thrown if TLV is not as expected
     */
    public static TlvAuthenticatorState fromTlv(DerNode tlv) throws FidoException {
        return (TlvAuthenticatorState) dispatchStatic(159294, tlv);
    }

    private static boolean getRemoveSettings(DerNode tlv) throws FidoException {
        return (Boolean) dispatchStatic(144815, tlv);
    }

    private static DerNode encodeBooleanTlv(boolean removeSettings) throws FidoException {
        return (DerNode) dispatchStatic(66621, removeSettings);
    }

    public static ExpressionBuilder builder() throws FidoException {
        return (ExpressionBuilder) dispatchStatic(202732);
    }

    public static Object dispatchStatic(int op, Object... p) throws FidoException {
        // Default for the remove-settings lookup. It stays true when there is no TRUST_INFO child
        // or when its key differs.
        boolean result = true;
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 12:
                // New builders start with the remove flag set to true; fromTlv then sets the flag
                // again through withBool.
                return new BoolExpression().withBool(true);
            case 13: {
                DerNode[] children = new DerNode[2];
                boolean value = (Boolean) p[0];
                String key = ReflectiveInvoker15.decodeText("", (short) (ConstantProvider.nextInt2() ^ 0xffffc191));
                Charset charset = StandardCharsets.UTF_8;
                // The TRUST_INFO node holds a FACET_ID child with the key text from
                // ReflectiveInvoker15.decodeText and a REMOVE_SETTINGS child with "true" or
                // "false", both encoded as UTF-8.
                children[0] = DerNode.parse(HeaderInfo.FACET_ID, key.getBytes(charset));
                children[1] = DerNode.parse(HeaderInfo.REMOVE_SETTINGS, Boolean.toString(value).getBytes(charset));
                return DerNode.createWithChildren(HeaderInfo.TRUST_INFO, Arrays.asList(children));
            }
            case 14: {
                DerNode tlv = (DerNode) p[0];
                // checkTag runs before any child is read, so the tag is verified first.
                tlv.checkTag(HeaderInfo.SETTINGS);
                int protocolVersion = TrustTag.tagValue(tlv);
                // APP_ID and KH_ACCESS_TOKEN are optional and fall back to null, while SESSION_ID
                // is read through requiredChild.
                KeyEncoding appId = OptionalOrElse.orElseValue(TrustTag.appId(tlv), null);
                KeyEncoding sessionId = tlv.requiredChild(HeaderInfo.SESSION_ID).getData();
                KeyEncoding khAccessToken = (KeyEncoding) OptionalFallback.orDefault(
                        OptionalMap.map(tlv.child(HeaderInfo.KH_ACCESS_TOKEN), new SessionFunction()), null);
                boolean removeSettings = getRemoveSettings(tlv);
                // Values are passed in the order version, app id, session id, access token, remove
                // flag.
                return builder().withInt(protocolVersion).compose(appId).withArg(sessionId).combine(khAccessToken).withBool(removeSettings).build();
            }
            case 15: {
                Optional<DerNode> trustInfo = ((DerNode) p[0]).child(HeaderInfo.TRUST_INFO);
                if (OptionalPresence.isPresent(trustInfo)) {
                    DerNode node = (DerNode) OptionalGetter15.get(trustInfo);
                    // The FACET_ID data is read as UTF-8, matching how the encoding branch wrote
                    // it.
                    String key = new String(node.requiredChild(HeaderInfo.FACET_ID).getData().toBytes(), StandardCharsets.UTF_8);
                    // decodes the expected key of the remove settings entry
                    short seed = (short) (ConstantsC.nextInt() ^ 0xffff8cf9);
                    int[] codePoints = new int[34];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int encoded = cursor.nextChar();
                        CodePointType type = CodePointType.of(encoded);
                        codePoints[count] = FlagMixerE.decodeStep(seed, seed, count, type.width(encoded), type);
                        count++;
                    }
                    // Only the first count code points are compared with the key; a mismatch keeps
                    // the default of true.
                    if (ArrayMatch.matches(codePoints, 0, count, key)) {
                        // Boolean.parseBoolean returns true only for "true", ignoring case, so any
                        // other stored text reads as false.
                        result = Boolean.parseBoolean(new String(node.requiredChild(HeaderInfo.REMOVE_SETTINGS).getData().toBytes(),
                                StandardCharsets.UTF_8));
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    private Object dispatchPrivate(int op, Object... p) {
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2566: {
                ArrayList<DerNode> list = new ArrayList<DerNode>();
                try {
                    // The cast keeps only the low 8 bits, so a version of 258 would be written as
                    // the byte 2.
                    list.add(DerNode.parse(HeaderInfo.PROTOCOL_VERSION, new byte[]{(byte) protocolVersion()}));
                    Optional<KeyEncoding> appId = appId();
                    if (OptionalPresence3.isPresent(appId)) {
                        list.add(DerNode.parse(HeaderInfo.APP_ID, ((KeyEncoding) OptionalGet2.get(appId)).toBytes()));
                    }
                    list.add(DerNode.parse(HeaderInfo.SESSION_ID, sessionIdBytes().toBytes()));
                    Optional<KeyEncoding> khTocken = khAccessToken();
                    if (OptionalPresence3.isPresent(khTocken)) {
                        list.add(DerNode.parse(HeaderInfo.KH_ACCESS_TOKEN, ((KeyEncoding) OptionalGet2.get(khTocken)).toBytes()));
                    }
                    // The remove flag goes last, wrapped in its own TRUST_INFO node.
                    list.add(encodeBooleanTlv(removeSettingsFlag()));
                    return DerNode.createWithChildren(HeaderInfo.SETTINGS, list);
                } catch (FidoException ex) {
                    // A FidoException from any child encoding surfaces as an unchecked
                    // IllegalStateException, since toTlv declares no checked exception.
                    throw new IllegalStateException(ex);
                }
            }
            case 5:
                // An empty session id counts as no settings; a null sessionIdBytes result would
                // throw a NullPointerException here.
                return sessionIdBytes().size() != 0;
            default:
                return null;
        }
    }

    public Object dispatchOverride(int op, Object... p) {
        return dispatchPrivate(op, p);
    }
}
