package app.auth;

/**
 * Tags of the SDK's TLV messages: a 16-bit code (little-endian on the wire) whose 0x1000 bit marks a
 * node holding further TLV items. Codes follow the FIDO UAF tag list where the tag is one of those.
 */
public enum HeaderInfo {
    KEY_HANDLE(0x2801),
    VERIFY_TOKEN(0x2803),
    APP_ID(0x2804),
    KH_ACCESS_TOKEN(0x2805),
    STATUS_CODE(0x2808),
    CONTENT(0x2810),
    SIGNED_DATA(0x2E04),
    ASSERTION(0x380F),
    KEY_ID(0x2E09),
    PUBLIC_KEY(0x2E0C),
    CONTENT_HASH(0x2E10),
    EXTENSIONS(0x3E11),
    ROOT(0x3F01),
    SEQUENCE(0x3F02),
    LIST(0x3F03),
    SETTINGS(0x3F04),
    TRUST_INFO(0x3F05),
    TYPE_LIST(0x3F06),
    TYPE_ITEM(0x3F07),
    BODY(0x2F01),
    CHILD(0x2F02),
    CODEC(0x2F03),
    CONFIG(0x2F04),
    DEFAULT(0x2F05),
    ENTRY(0x2F06),
    FACET_ID(0x2F07),
    INTEGER(0x2F08),
    ISSUER(0x2F09),
    NOT_AFTER(0x2F0A),
    NOT_BEFORE(0x2F0B),
    PAYLOAD(0x2F0C),
    PROTOCOL_VERSION(0x2F0D),
    REMOVE_SETTINGS(0x2F0E),
    SECRET(0x2F0F),
    SERIAL_NUMBER(0x2F10),
    SESSION_ID(0x2F11),
    SUBJECT(0x2F12),
    TAG(0x2F13),
    TAG_A(0x2F14),
    TAG_B(0x2F15),
    TAG_C(0x2F16),
    TAG_D(0x2F17),
    TAG_E(0x2F18),
    TAG_F(0x2F19),
    TLV(0x2F1A),
    TOKEN(0x2F1B),
    TYPE_ENTRY(0x2F1C),
    TYPE_TAG(0x2F1D);

    private final int code;

    HeaderInfo(int code) {
        this.code = code;
    }

    /** The tag's code. */
    public int getLength() {
        return code;
    }

    public boolean isConstructed() {
        return (code & 0x1000) != 0;
    }

    /** The tag with this code; an unknown code is an unexpected value. */
    public static HeaderInfo typeOf(int code) throws FidoException {
        for (HeaderInfo header : values()) {
            if (header.code == code) {
                return header;
            }
        }
        throw new FidoException(Command.UNEXPECTED_VALUE);
    }

    /** The tag written in two little-endian bytes. */
    public static HeaderInfo fromBytes(byte[] bytes) throws FidoException {
        return typeOf((bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8);
    }
}
