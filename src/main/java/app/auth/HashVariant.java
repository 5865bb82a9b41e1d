package app.auth;

/**
 * How a stored credential hash was made: VARIANT_A with custom Argon2 parameters (memory, parallelism),
 * VARIANT_B with the default ones. Records written before the variant was stored use the default.
 */
public enum HashVariant implements ByteSource {
    VARIANT_A,
    VARIANT_B;

    public static final HashVariant DEFAULT = VARIANT_B;
}
