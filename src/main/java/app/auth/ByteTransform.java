package app.auth;

/// Operations on byte arrays.
public interface ByteTransform {
    byte[] transform(byte[] data, int mode, int keyId) throws Throwable;

    byte[] process(byte[] data) throws Throwable;

    int checksum(byte[] data);
}
