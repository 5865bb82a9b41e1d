package app.auth;

// A byte string used as a key of the checks' digest tables (equal when the bytes are equal; ordered as
// ByteSequence orders them, so that the tables can be TreeMaps).
public class ByteKey extends ByteSequence {
    public ByteKey(byte[] bytes) {
        super(bytes);
    }
}
