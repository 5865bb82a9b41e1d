/*
 * Abstract record with a version, a digest and a mode that converts to and from a tagged TLV node.
 * toTlv writes the version, the digest's encoding and the mode value into a buffer and wraps the
 * bytes under HeaderInfo.TYPE_TAG. fromTlv checks the same tag, requires exactly five data bytes,
 * and rebuilds an instance with the QueryOptions builder from defaultInstance. Parse failures are
 * logged under the static label and surface as FidoException with code INVALID_LENGTH or
 * PARSE_FAILURE.
 */
package app.auth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class TlvRecord implements TlvConvertible
{
    /**
     * The five bytes must hold limit, filter and order together, read in that order.
     */
    private static final int HEADER_LENGTH = 5;
    /**
     * Tag for every log call in this class; it is set once in the static initializer.
     */
    private static String label;
    
    public abstract int getVersion();
    
    public abstract Category getMode();
    
    public static TlvRecord fromTlv(final DerNode derNode) throws FidoException {
        return (TlvRecord)parseTlv(246169, derNode);
    }
    
    private Object encodeTlv(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 2566: {
                try (final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                    // These writes line up with the reads in parseTlv: version is read back as
                    // limit, the digest as filter and the mode as order. Reordering either side
                    // breaks round trips.
                    byteArrayOutputStream.write(ByteUtils.intToBytes(this.getVersion()));
                    byteArrayOutputStream.write(this.getDigest().encode());
                    byteArrayOutputStream.write(ByteUtils.intToBytes(this.getMode().getValue()));
                    return DerNode.parse(HeaderInfo.TYPE_TAG, byteArrayOutputStream.toByteArray());
                }
                catch (IOException | FidoException ex) {
                    // Buffer or node failures become an unchecked IllegalStateException because
                    // toTlv declares no checked exception.
                    throw new IllegalStateException(ex);
                }
            }
        }
    }
    
    public static Object parseTlv(final int n, final Object... array) throws FidoException {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 8: {
                return new SessionBuilder();
            }
            case 9: {
                final DerNode derNode = (DerNode)array[0];
                // The tag is checked before the data length is examined.
                derNode.checkTag(HeaderInfo.TYPE_TAG);
                final byte[] data = derNode.getData().toByteArray();
                // A payload of any other length, for example 4 or 6 bytes, is logged at debug
                // level and rejected before any read.
                if (data.length != HEADER_LENGTH) {
                    final String message = ReflectionUtils.decodeLiteral("", (short)(EntropySource.nextInt2() ^ 0xFFFF8670)) + data.length + ReflectionUtils3.shiftChars("", (short)(ConstantPool.hashSeed() ^ 0x735B), (short)(ConstantPool.hashSeed() ^ 0x639E));
                    AppLogger.debug(TlvRecord.label, message);
                    throw new FidoException(Command.INVALID_LENGTH, message);
                }
                try (final ByteStreamReader byteStreamReader = new ByteStreamReader(data)) {
                    final int limit = ByteUtils.readInt(byteStreamReader);
                    // The filter is a single unsigned byte, so it ranges from 0 to 255 before
                    // Cipher2.fromValue maps it.
                    final int filter = byteStreamReader.readUnsignedByte();
                    final int order = ByteUtils.readInt(byteStreamReader);
                    // Building starts from defaultInstance, and the result of build is returned as
                    // the parsed record.
                    return defaultInstance().withFilter(Cipher2.fromValue(filter)).withLimit(limit).withOrder(Category.fromValue(order)).build();
                }
                catch (IOException | IllegalArgumentException ex) {
                    // Read errors and IllegalArgumentException are logged together with the
                    // throwable, then rethrown as PARSE_FAILURE with the original kept as the
                    // cause.
                    final Object[] logArgs = new Object[1];
                    final String message = ReflectionHelper3.decodeString("", (short)(RandomSource.nextInt() ^ 0xFFFFC224), (short)(RandomSource.nextInt() ^ 0xFFFFA92E)) + SignatureVerifier3.describeError(ex);
                    logArgs[0] = message;
                    AppLogger.warnWithThrowable(TlvRecord.label, ex, logArgs);
                    throw new FidoException(Command.PARSE_FAILURE, message, ex);
                }
            }
        }
    }
    
    public static QueryOptions defaultInstance() throws FidoException {
        return (QueryOptions)parseTlv(167976, new Object[0]);
    }
    
    @Override
    public DerNode toTlv() {
        return (DerNode)this.encodeTlv(185014, new Object[0]);
    }
    
    public abstract Cipher2 getDigest();
    
    static {
        // label is first set empty, then replaced by the value computed at runtime.
        TlvRecord.label = "";
        TlvRecord.label = SystemUtil.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x5B91));
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.encodeTlv(n, array);
    }
}
