package app.auth;

public final class HeaderLengthReader {
    private HeaderLengthReader() {
    }

    /** The byte offset encoded in the load instruction at offset (EnvironmentChecks' decoding). */
    public static int readHeaderLength(byte[] data, int offset, boolean flag) {
        return EnvironmentChecks.readHeaderLength(data, offset, flag);
    }
}
