package app.auth;

import java.nio.ByteBuffer;

import unnamed.KeyEncoding;

/// Packs a prefix, a length-prefixed payload and a length-prefixed suffix into one byte array.
public abstract class PacketEncoder {
    public static Object dispatch2(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 8:
                return new ResultBuilder7();
        }
        return null;
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                byte[] userData = getPayload().toBytes();
                byte[] randomBytes = getPrefix().toBytes();
                byte[] locationBytes = getSuffix().toBytes();
                int size = userData.length;
                int randomSize = randomBytes.length;
                int locationSize = locationBytes.length;

                ByteBuffer bb = ByteBuffer.allocate(size + randomSize + locationSize + 2);
                bb.put(randomBytes);
                bb.put((byte) size);
                bb.put(userData);
                bb.put((byte) locationSize);
                bb.put(locationBytes);

                return bb.array();
        }
        return null;
    }

    public static ConfigBuilder12 getInstance() {
        return (ConfigBuilder12) dispatch2(52136);
    }

    public byte[] encode() {
        return (byte[]) dispatch(124531);
    }

    public abstract KeyEncoding getPayload();

    public abstract KeyEncoding getSuffix();

    public Object invokeDispatch(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    public abstract KeyEncoding getPrefix();
}
