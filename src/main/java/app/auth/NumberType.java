package app.auth;

// The width and signedness of a number read from a binary file (StringUtilF.readLong).
public enum NumberType {
    INT32,
    UINT32,
    INT64,
    UINT64
}
