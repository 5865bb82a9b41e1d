package unnamed;

/** Status code of a UAF server response ("statusCode"). */
public enum AuthenticatorStatus2 {
    OK(1200),
    BAD_RESPONSE(1400),
    ACCESS_DENIED(1401),
    NOT_FOUND(1404),
    REQUEST_EXPIRED(1408),
    USER_CANCELLED(1490),
    ABORTED(1491),
    USER_NOT_RESPONSIVE(1492),
    LOCKED_OUT(1493),
    FIXED_MESSAGE(1498),
    INTERNAL_ERROR(1500),
    NO_RESOURCES(1503),
    DISCONNECTED(1504),
    ERROR(1599);

    /** Success, as the deregistration and discovery answers name it: the same status as OK. */
    public static final AuthenticatorStatus2 SUCCESS = OK;

    private final int code;

    AuthenticatorStatus2(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }

    /** Selector 2: the status's description (its name). */
    public Object invoke(int key, Object... args) {
        if (key % (app.auth.EntropySource.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        return name();
    }

    /** The status with the given code (args[0], an Integer). */
    public static Object fromValue(int key, Object... args) {
        int code = ((Number) args[0]).intValue();
        for (AuthenticatorStatus2 status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        throw new IllegalArgumentException(String.valueOf(code));
    }
}
