package app.auth;

/** How SecurityUtils.resolveValue finds a value in a byte image. */
public enum LayoutKind {
    RAW,
    ALIGNED,
    PREFIXED,
    DETECTED
}
