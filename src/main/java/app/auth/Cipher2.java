package app.auth;

/**
 * The authentication mode byte of a UAF assertion's info (TlvRecord, TlvEntry): 0x01 when the user
 * verified the operation, 0x02 when the user also verified a transaction content.
 */
public enum Cipher2 {
    USER_VERIFIED(0x01),
    TRANSACTION_VERIFIED(0x02);

    /** The mode a registration assertion carries. */
    public static final Cipher2 instance = USER_VERIFIED;

    private final int value;

    Cipher2(int value) {
        this.value = value;
    }

    public static Cipher2 fromValue(int value) {
        for (Cipher2 mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        throw new IllegalArgumentException(String.valueOf(value));
    }

    public byte[] encode() {
        return new byte[]{(byte) value};
    }

    public byte[] getBytes() {
        return encode();
    }
}
