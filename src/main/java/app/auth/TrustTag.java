/*
 * Reads and builds DerNode entries holding a protocol version, an optional app id and a payload. A
 * static tag string, rebuilt from code points when the class loads, labels debug log lines.
 * parseNode and tagValue forward fixed selectors to dispatch, which reduces them modulo an
 * EntropySource value and switches on the result. One case reads a one-byte protocol version;
 * another wraps a parsed node as the only child of a new node. Anything thrown inside dispatch is
 * rethrown unchanged through sneakyThrow, so a checked FidoException can escape callers that do
 * not declare it.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.CharDecoderF;
import unnamed.CharMixer;
import unnamed.KeyEncoding;

/** Helpers for reading and building tagged {@link DerNode} entries. */
public class TrustTag {

  private static String tag;

  static {
    tag = "";
    short base = (short) (KeyProvider5.getIntValue() ^ 0xffff9896);
    int[] codes = new int[17];
    CodePointCursor cursor = new CodePointCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.of(point);
      int value = codec.width(point);
      short[] masks = MaskTable.masks;
      // Each code is (cycled MaskTable entry xor (base + base + position)) plus the input width.
      codes[count] = codec.encode((masks[count % masks.length] ^ base + base + count) + value);
      count++;
    }
    tag = new String(codes, 0, count);
  }

  private TrustTag() {
  }

  public static Object dispatch(final int selector, final Object... args) {
    try {
      int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
      switch (sel) {
        case 4:
          final DerNode node = (DerNode) args[0];
          final KeyEncoding keyBytes = node.requiredChild(HeaderInfo.PROTOCOL_VERSION).getData();
          final int keyBytesLength = keyBytes.size();
          // Only a one-byte version is accepted, returned as its unsigned value; for example, byte
          // 0xFF gives 255. Any other length is logged under tag and raised as FidoException with
          // Command.FAILURE, with the length embedded in the message.
          if (keyBytesLength == 1) {
            return ByteUtils.unsigned(keyBytes.byteAt(0));
          }
          short low = (short) (SeedMixer.hashSeed() ^ 0x3744);
          short high = (short) (SeedMixer.hashSeed() ^ 0x483c);
          int[] codes = new int[71];
          CodePointCursor cursor = new CodePointCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            codes[count] = CharMixer.mix(low, count, codec.width(point), high, codec);
            count++;
          }
          final String message =
              new String(codes, 0, count) + keyBytesLength + DualKeyDecoder
                  .decode("", (short) (SeedSource.nextInt3() ^ 0x10a4), (short) (SeedSource.nextInt3() ^ 0x692e));
          AppLogger.debug(tag, message);
          throw new FidoException(Command.FAILURE, message);
        case 6:
          final HeaderInfo root = (HeaderInfo) args[0];
          final byte[] bytes = (byte[]) args[1];
          final ArrayList<DerNode> nodes = new ArrayList<>();
          try {
            // The given bytes are parsed under HeaderInfo.ROOT and wrapped as the only child of a
            // node tagged with root. A FidoException from parsing becomes IllegalStateException.
            nodes.add(DerNode.parse(HeaderInfo.ROOT, bytes));
            return DerNode.createWithChildren(root, nodes);
          } catch (FidoException e) {
            throw new IllegalStateException(e);
          }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // rethrows checked exceptions without declaring them
      throw sneakyThrow(thrown);
    }
  }

  public static Optional<KeyEncoding> appId(final DerNode node) throws FidoException {
    final Optional<DerNode> maybeAppId = node.child(HeaderInfo.APP_ID);
    // An absent app id child yields an empty Optional.
    if (OptionalChecks12.isPresent(maybeAppId)) {
      final KeyEncoding appId = OptionalGet.getValue(maybeAppId).getData();
      final int length = appId.size();
      // App ids of up to 512 bytes are returned. Longer ones, such as 513 bytes, are logged and
      // raise FidoException with the length in the message.
      if (length <= 512) {
        return OptionalWrap6.of(appId);
      }
      short key = (short) (MersenneTwister.nextInt() ^ 0xffffcefd);
      int[] codes = new int[60];
      CodePointCursor cursor = new CodePointCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int point = cursor.next();
        CharCodec codec = CharCodec.of(point);
        codes[count] = codec.encode(CharDecoderF.offset(key, key, key, count, codec.width(point)));
        count++;
      }
      final String message = new String(codes, 0, count) + length + NativeLoader
          .decodeText("", (short) (RandomSource.nextInt() ^ 0xffffe464));
      AppLogger.debug(tag, message);
      throw new FidoException(Command.FAILURE, message);
    }
    return EmptyOptions2.emptyOptional();
  }

  public static DerNode parseNode(final HeaderInfo tag, final byte[] value) {
    return (DerNode) dispatch(98470, new Object[]{tag, value});
  }

  public static List<DerNode> encodeEntries(
          final int version,
          final KeyEncoding appId,
          final KeyEncoding publicKey) {

    // Children are added in order: version, optional app id, then payload. A null appId omits that
    // entry, and a null publicKey fails on toBytes.
    final List<DerNode> children = new ArrayList<>();
    try {
      // The version is narrowed to one byte, so values above 255 wrap; for example, 256 becomes 0.
      children.add(DerNode.parse(HeaderInfo.PROTOCOL_VERSION, new byte[]{(byte) version}));
      if (appId != null) {
        children.add(DerNode.parse(HeaderInfo.APP_ID, appId.toBytes()));
      }
      children.add(DerNode.parse(HeaderInfo.PAYLOAD, publicKey.toBytes()));
    } catch (FidoException e) {
      throw new IllegalStateException(e);
    }
    return children;
  }

  public static int tagValue(DerNode node) {
    return (Integer) dispatch(78196, new Object[]{node});
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
