/*
 * Models a tree of tagged data nodes, each with a HeaderInfo, child nodes and a KeyEncoding
 * payload. decode builds a node from raw bytes, and recurses through FrameParser when the header
 * says the node is constructed. createWithChildren joins the children's serialized bytes into the
 * parent's payload. requiredChild, checkTag and getBytes forward fixed opcodes to one private
 * dispatcher. Its remainder-selected branches look up a required child, compare a header, or
 * serialize the node, and every failure is rethrown unchecked.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import unnamed.ByteArrays;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.KeyEncoding;

public abstract class AuthenticatorCommand {
    /**
     * Log tag for debug messages from failed child lookups and header checks; set once, in the
     * static initializer, from ReflectionUtils2.decodeString.
     */
    private static String errorTag;

    static {
        errorTag = "";
        errorTag = ReflectionUtils2.decodeString("", (short) (RandomGenerator.seedInt() ^ 26543));
    }

    // Selects the operation from the remainder of the opcode.
    private Object dispatch(int opcode, Object... args) {
        // Every throwable, including the checked FidoException, leaves through rethrow, so callers
        // see the original exception even though dispatch declares none.
        try {
            // The divisor is recomputed from EntropySource.nextInt2 on each call, so the chosen
            // branch depends on both the opcode and that value.
            int sel = opcode % (EntropySource.nextInt2() ^ 1361828404);
            if (sel != 1) {
                // Required-child branch: returns the first child whose header equals args[0].
                // Otherwise it logs, then throws a FidoException with status FAILED whose message
                // ends with the missing header.
                if (sel == 4) {
                    HeaderInfo header = (HeaderInfo) args[0];
                    Objects.requireNonNull(header);
                    Optional<AuthenticatorCommand> optional = child(header);
                    if (OptionalPresence5.isPresent(optional)) {
                        return (AuthenticatorCommand) OptionalGet8.get(optional);
                    }
                    StringBuilder builder = new StringBuilder();
                    short keyA = (short) (RandomSource.nextInt() ^ 39868);
                    short keyB = (short) (RandomSource.nextInt() ^ 46585);
                    // The decoded message prefix holds at most 27 code points, each decoded by
                    // CharDecoderA from its position and the two keys.
                    int[] chars = new int[27];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointType cp = CodePointType.of(ch);
                        chars[count] = CharDecoderA.decode(keyA, count, cp.width(ch), keyB, cp);
                        count++;
                    }
                    String message = builder.append(new String(chars, 0, count)).append(header).toString();
                    AppLogger.debug(errorTag, message);
                    Command code = Command.FAILED;
                    throw new FidoException(code, message);
                }
                // Serialize branch: the output is the encoded header length, then the encoded
                // payload length, then the payload. For a 3-byte payload that is
                // intToBytes(headerLength), then intToBytes(3), then those 3 bytes.
                if (sel == 6) {
                    byte[] bytes = getData().toByteArray();
                    return ByteArrays.concat(ByteUtils.intToBytes(getHeader().getLength()), ByteUtils.intToBytes(bytes.length), bytes);
                }
            } else {
                // Header-check branch: args[0] is compared with this node's header by identity,
                // not equals. A different instance throws INVALID_ARGUMENT, with a message naming
                // both headers.
                HeaderInfo header = (HeaderInfo) args[0];
                Objects.requireNonNull(header);
                if (getHeader() != header) {
                    String tag = errorTag;
                    Command command = Command.INVALID_ARGUMENT;
                    AppLogger.debug(tag, command.describe());
                    StringBuilder builder = new StringBuilder();
                    short keyB = (short) (KeyProviderE.nextInt3() ^ 29975);
                    int[] chars = new int[14];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointType cp = CodePointType.of(ch);
                        chars[count] = CharDecoderD.decode(keyB, count, cp.width(ch), cp);
                        count++;
                    }
                    StringBuilder builder1 = builder.append(new String(chars, 0, count)).append(header);
                    HeaderInfo header1 = getHeader();
                    String message = builder1.append(NetworkUtil.decodeString("", (short) (KeyProviderE.nextInt3() ^ 432), (short) (KeyProviderE.nextInt3() ^ 21683))).append(header1).toString();
                    throw new FidoException(command, message);
                }
            }
            // Unlisted remainders and a header check that passes both return null.
            return null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Forwards to decode with a fixed opcode; decode returns null when the remainder does not
     * match, so the result can be null.
     */
    public static AuthenticatorCommand parse(HeaderInfo header, byte[] bytes) throws FidoException {
        return (AuthenticatorCommand) decode(228795, header, bytes);
    }

    /**
     * args must hold a HeaderInfo followed by a byte[]. A constructed header parses the bytes into
     * children and wraps them. Any other header becomes a childless TreeNode that holds the bytes
     * as its KeyEncoding.
     */
    public static Object decode(int opcode, Object... args) throws FidoException {
        if (opcode % (EntropySource.nextInt2() ^ 1361828404) != 11) {
            return null;
        }
        HeaderInfo header = (HeaderInfo) args[0];
        byte[] bytes = (byte[]) args[1];
        if (header.isConstructed()) {
            return createWithChildren(header, FrameParser.parse(bytes));
        }
        List list = Collections.EMPTY_LIST;
        KeyEncoding encoding = KeyEncoding.EMPTY;
        KeyEncoding keyEncoding = KeyEncoding.Companion.of(bytes);
        return new TreeNode(header, list, keyEncoding);
    }

    /**
     * The parent's payload is the children's getBytes output joined in list order; children that
     * serialize to 2 and 5 bytes give a 7-byte payload. An empty list is logged and returns null
     * instead of a node.
     */
    public static AuthenticatorCommand createWithChildren(HeaderInfo header, List<? extends AuthenticatorCommand> list) {
        Objects.requireNonNull(header);
        Objects.requireNonNull(list);
        if (!list.isEmpty()) {
            // The node keeps a read-only view of the caller's list rather than a copy, so later
            // changes to that list show through.
            List list1 = Collections.unmodifiableList(list);
            ArrayList list2 = new ArrayList();
            Iterator iterator = list1.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // i is reset to zero at the start of each child, before that child's bytes are
                // copied.
                int i = 0;
                if (!hasNext) {
                    break;
                }
                byte[] bs = ((AuthenticatorCommand) iterator.next()).getBytes();
                int length = bs.length;
                while (i < length) {
                    list2.add(Byte.valueOf(bs[i]));
                    i++;
                }
            }
            // The boxed bytes are copied back into a primitive array of the total size.
            int size = list2.size();
            byte[] bs = new byte[size];
            for (int i = 0; i < size; i++) {
                bs[i] = (Byte) list2.get(i);
            }
            KeyEncoding encoding = KeyEncoding.EMPTY;
            KeyEncoding keyEncoding = KeyEncoding.Companion.of(bs);
            return new TreeNode(header, list1, keyEncoding);
        }
        LogWrapper.log(ReflectionHelper2.decodeString("", (short) (KeyProviderE.nextInt3() ^ 24870)));
        return null;
    }

    /**
     * Linear search by header equals. When several children share a header, the first one wins,
     * and the cast to T is unchecked.
     */
    public <T extends AuthenticatorCommand> Optional<T> child(HeaderInfo header) {
        Objects.requireNonNull(header);
        for (AuthenticatorCommand child : getChildren()) {
            if (header.equals(child.getHeader())) {
                return Optionals.of((T) child);
            }
        }
        return OptionalEmpty.empty();
    }

    public AuthenticatorCommand requiredChild(HeaderInfo header) {
        return (AuthenticatorCommand) dispatch(211412, header);
    }

    public void checkTag(HeaderInfo header) {
        dispatch(37649, header);
    }

    public byte[] getBytes() {
        return (byte[]) dispatch(60822, new Object[0]);
    }

    public abstract HeaderInfo getHeader();

    public abstract List<? extends AuthenticatorCommand> getChildren();

    /**
     * Lets callers that hold an opcode reach the private dispatcher directly.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public abstract KeyEncoding getData();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
