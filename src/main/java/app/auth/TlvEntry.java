/*
 * Encodes an abstract TLV entry as a 7-byte DER payload and reads it back. toTlv writes the 2-byte
 * little-endian tag, the bytes from Cipher2.instance, the encoding code and the type length. parse
 * checks the length, skips one byte after the tag, and rebuilds an entry through the builder from
 * newInstance.
 */
package app.auth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.Appender;

/**
 * TLV entry holding a tag, an encoding and a type.
 */
public abstract class TlvEntry implements TlvConvertible {
  private static String label = "";

  static {
    // Runs once at class load; label serves as the log tag in parse.
    label = Helpers.decodeString("", (short) (MersenneTwister.nextInt() ^ 56709), (short) (MersenneTwister.nextInt() ^ 0xffff9022));
  }
  /**
   * Matches the payload length that parse requires, which parse writes there as 6 + 1.
   */
  static final int DEFAULT_LENGTH = 6 + 1;
  public abstract Category getEncoding();
  public abstract Key2 getType();

  public abstract int getTag();

  @Override
  public DerNode toTlv() {
    try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
      // intToBytes keeps only the low 16 bits, so a tag of 0x1234 becomes bytes 0x34, 0x12, and
      // anything above 0xFFFF is cut off.
      os.write(ByteUtils.intToBytes(getTag()));
      os.write(Cipher2.instance.getBytes());
      os.write(ByteUtils.intToBytes(getEncoding().getCode()));
      os.write(ByteUtils.intToBytes(getType().getLength()));
      return DerNode.parse(HeaderInfo.TLV, os.toByteArray());
    } catch (IOException | FidoException e) {
      // Checked failures from writing or parsing are rethrown unchecked, so toTlv declares no
      // exceptions.
      throw new IllegalStateException(e);
    }
  }

  public static TlvEntry parse(DerNode node) {
    try {
      node.checkTag(HeaderInfo.TLV);
      byte[] data = node.getData().toBytes();
      if (data.length == 6 + 1) {
        try (ByteStreamReader is = new ByteStreamReader(data)) {
          int tag = ByteUtils.readInt(is);
          // The single byte between the tag and the encoding is read and discarded; its value is
          // never checked.
          is.readUnsignedByte();
          int enc = ByteUtils.readInt(is);
          int type = ByteUtils.readInt(is);
          // readInt reverses the two bytes and reads them as unsigned, so 0x34, 0x12 gives back
          // 0x1234.
          return TlvEntry.newInstance()
              .setMaxRetries(tag)
              .setTimeout(Key2.of(type))
              .setRetryPolicy(Category.of(enc))
              .build();
        } catch (IOException | IllegalArgumentException e) {
          // Read errors and rejected Key2 or Category codes become an ERROR_PARSE FidoException.
          // The cause is kept and also logged as a warning.
          StringBuilder builder = new StringBuilder();
          short shift = (short) (RandomGenerator.seedInt() ^ 0x141e);
          // decode the message prefix code point by code point
          int[] codePoints = new int[61];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[count] = mapper.encode((shift ^ count) + mapper.width(codePoint));
            count++;
          }
          String msg = builder.append(new String(codePoints, 0, count)).append(ErrorText.describe(e)).toString();
          AppLogger.warnWithThrowable(label, e, msg);
          throw new FidoException(Command.ERROR_PARSE, msg, e);
        }
      } else {
        // On any length other than 7, the actual length goes into the message, which is logged at
        // debug level and thrown as ERROR_LENGTH.
        StringBuilder builder = new StringBuilder();
        short shift = (short) (RandomSource.nextInt() ^ 0xffffd402);
        short step = (short) (RandomSource.nextInt() ^ 0xffffd7c8);
        // decode the message prefix code point by code point
        int[] codePoints = new int[84];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          CharMapper mapper = CharMapper.of(codePoint);
          codePoints[count] = mapper.encode((count * step ^ shift) + mapper.width(codePoint));
          count++;
        }
        Appender.appendCodePoints(codePoints, 0, count, builder);
        String msg = builder.append(data.length)
            .append(XorText.decode("", (short) (KeyStream.getIntValue() ^ 0x538b)))
            .toString();
        AppLogger.debug(label, msg);
        throw new FidoException(Command.ERROR_LENGTH, msg);
      }
    } catch (Throwable t) {
      // sneakyThrow always throws, so the checked FidoException leaves parse unchanged even though
      // parse declares no throws clause.
      throw sneakyThrow(t);
    }
  }

  public static ConfigBuilder newInstance() {
    return new RequestBuilder2();
  }

  // rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
