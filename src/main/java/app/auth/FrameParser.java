/*
 * Turns a raw message into an ordered, unmodifiable list of DerNode frames. parse advances an
 * offset through the array, calling the static dispatch to check what remains and to read each
 * frame's header and length. It compares that length with the bytes left, then slices the data and
 * hands it, with the header, to DerNode.parse. Failed checks throw FidoException with
 * Command.INVALID; read operations return values and passing checks return null.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.CharDecoderF;

public class FrameParser {
    private static final int SIZE_A = 2;
    private static final int SIZE_B = 2;

    public static Object dispatch(int id, Object... args)
            throws FidoException {
        // Chooses the operation from the remainder of id against an EntropySource value.
        int op = id % (EntropySource.nextInt2() ^ 0x512bda34);
        if (op != 3) {
            if (op != 4) {
                if (op == 6) {
                    byte[] data = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    // Reads the two bytes that follow the 2-byte header at offset.
                    return ByteConversions.toInt(Arrays.copyOfRange(data, offset + 2, offset + 4));
                }
                if (op == 7) {
                    byte[] data = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    // Reads the two bytes starting at offset as the frame header.
                    return HeaderInfo.fromBytes(Arrays.copyOfRange(data, offset, offset + 2));
                }
            } else {
                int available = (Integer) args[0];
                int declared = (Integer) args[1];
                // A declared length larger than the bytes actually left means the frame is
                // truncated; the message joins decoded text with both sizes.
                if (available < declared) {
                    Command command = Command.INVALID;
                    StringBuilder builder = new StringBuilder()
                            .append(ReflectionUtils2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffa954)))
                            .append(declared);
                    short seed = (short) (MersenneTwister.nextInt() ^ -813);
                    int[] decoded = new int[21];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.nextChar();
                        CodePointType type = CodePointType.of(point);
                        decoded[len] = type.encode(CharDecoderF.decodeChar(seed, seed, seed, len, type.width(point)));
                        len++;
                    }
                    String message = builder.append(new String(decoded, 0, len)).append(available).toString();
                    throw new FidoException(command, message);
                }
            }
        } else {
            int remaining = (Integer) args[0];
            // Fewer than 4 bytes cannot hold both a header and a length field.
            if (remaining < 4) {
                throw new FidoException(Command.INVALID, SystemUtil2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 28800), (short) (SeedGenerator.getIntValue() ^ 31222)) + remaining);
            }
        }
        return null;
    }

    private static void checkLength(int remaining)
            throws FidoException {
        dispatch(237475, remaining);
    }

    /**
     * Splits a message into its sequence of frames. Each frame comprises:
     * <ul>
     * <li>2 header bytes
     * <li>2 bytes indicating the frame data length
     * <li>a frame data block with the specified length
     * </ul>
     *
     * @param message the raw byte-array message
     * @return the list of frames, in order
     * @throws FidoException if the data is unexpectedly truncated
     */
    public static List<DerNode> parse(byte[] message) throws FidoException {
        List<DerNode> frames = new ArrayList<>();
        // Each pass consumes exactly one frame, so offset ends at message.length; an empty message
        // gives an empty list.
        for (int offset = 0; offset < message.length; ) {
            final int lengthLeft = message.length - offset;
            checkLength(lengthLeft);
            final HeaderInfo header = readLength(message, offset);
            final int length = readInt(message, offset);
            // Integer.BYTES is 4, which covers the 2 header bytes and the 2 length bytes together.
            offset += Integer.BYTES;
            // Checked before slicing because copyOfRange would otherwise silently pad a short
            // final frame with zeros.
            verifyBounds(message.length - offset, length);
            // Example: starting a frame at offset 0 with a length field of 3, offset is now 4, so
            // end is 7, the data is bytes 4 to 6 and the next frame starts at 7.
            final int end = offset + length;
            frames.add(DerNode.parse(header, Arrays.copyOfRange(message, offset, end)));
            offset = end;
        }
        return Collections.unmodifiableList(frames);
    }

    private static void verifyBounds(int maxLength, int declaredLength)
            throws FidoException {
        dispatch(104260, maxLength, declaredLength);
    }

    public Object dispatch2(int id, Object... args) {
        throw null;
    }

    /**
     * Instance form of parse, for callers that hold a FrameParser.
     */
    public List<DerNode> parseFrames(byte[] array) throws FidoException {
        return FrameParser.parse(array);
    }

    private static int readInt(byte[] data, int offset)
            throws FidoException {
        return (Integer) dispatch(220102, data, offset);
    }

    private static HeaderInfo readLength(byte[] data, int offset)
            throws FidoException {
        return (HeaderInfo) dispatch(194039, data, offset);
    }

}
