/*
 * Immutable session error record holding a message, an error code, a session provider and a
 * failure exception. The accessors return the stored values, and invoke ignores its selector.
 * toString, equals and hashCode combine all four fields and treat only failure as possibly null.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.Appender;
import unnamed.Config;
import unnamed.KeyErrors;
import unnamed.SessionProvider;

final class SessionFailure2 extends ErrorResult5 {
  private final String   message;
  private final Config   code;
  private final SessionProvider provider;
  private final Exception failure;

  /**
   * No argument is checked here. equals and hashCode dereference message, code and provider, so
   * those three must be non-null, while failure may be null.
   */
  SessionFailure2(String message, Config code, SessionProvider provider, Exception failure) {
    this.message = message;
    this.code = code;
    this.provider = provider;
    this.failure = failure;
  }

  /** This value routes nothing through its dispatch table. */
  @Override
  public Object invoke(int selector, Object... args) {
    return null;
  }

  @Override
  public String description() {
    return message;
  }

  @Override
  public Config errorCode() {
    return code;
  }

  @Override
  public SessionProvider sessionProvider() {
    return provider;
  }

  @Override
  public Exception getFailure() {
    return failure;
  }

  @Override
  public String toString() {
    // The text is built as label, message, label, code, label, provider, label, failure and a
    // closing piece. Each label comes from its own reader, and every code in it is shifted by a
    // table entry picked by position, or by a helper, before it is appended.
    StringBuilder builder = new StringBuilder();
    short key = (short) (KeySource.getIntValue() ^ 0xffffcc72);
    short step = (short) (KeySource.getIntValue() ^ 0xffff8112);
    int[] codes = new int[62];
    CodeReader reader = new CodeReader("");
    int count = 0;
    while (reader.hasMore()) {
      int next = reader.nextCode();
      CharCodec codec = CharCodec.of(next);
      int value = codec.width(next);
      short[] table = KeyTable.values;
      // The table index wraps with modulo, so a label longer than the table reuses entries from
      // the start; the size of each codes array caps the length of its label.
      codes[count] = codec.encode(value - (table[count % table.length] ^ count * step + key));
      count++;
    }
    Appender.append(codes, 0, count, builder);
    builder.append(message);

    short key2 = (short) (KeySource.getIntValue() ^ 0xffffc6a6);
    int[] codes2 = new int[12];
    CodeReader reader2 = new CodeReader("");
    int count2 = 0;
    while (reader2.hasMore()) {
      int next = reader2.nextCode();
      CharCodec codec = CharCodec.of(next);
      int value = codec.width(next);
      short[] table = KeyTable.values;
      codes2[count2] = codec.encode((table[count2 % table.length] ^ key2 + key2 + count2) + value);
      count2++;
    }
    Appender.append(codes2, 0, count2, builder);
    builder.append(code);
    builder.append(StringDecoder.decode("",
        (short) (KeySupplier.getIntValue() ^ 0xffffe7a5)));
    builder.append(provider);

    short key3 = (short) (KeySeed.getIntValue() ^ 0x745b);
    int[] codes3 = new int[16];
    CodeReader reader3 = new CodeReader("");
    int count3 = 0;
    while (reader3.hasMore()) {
      int next = reader3.nextCode();
      CharCodec codec = CharCodec.of(next);
      codes3[count3] = CharDecoderD.decodeChar(key3, count3, codec.width(next), codec);
      count3++;
    }
    Appender.append(codes3, 0, count3, builder);
    StringBuilder result = builder.append(failure);

    short key4 = (short) (KeyProvider.getIntValue() ^ 0xffff8710);
    short step4 = (short) (KeyProvider.getIntValue() ^ 0xfffffb3c);
    int[] codes4 = new int[1];
    CodeReader reader4 = new CodeReader("");
    int count4 = 0;
    while (reader4.hasMore()) {
      int next = reader4.nextCode();
      CharCodec codec = CharCodec.of(next);
      codes4[count4] = CharDecoder.decodeChar(key4, count4, codec.width(next), step4, codec);
      count4++;
    }
    return KeyErrors.finish(codes4, 0, count4, result);
  }

  @Override
  public boolean equals(Object other0) {
    if (other0 == this) return true;
    if (!(other0 instanceof ErrorResult5)) return false;
    // Any ErrorResult5 is compared through its accessors; failure matches when both sides are null
    // or when equals holds between them.
    final ErrorResult5 other = (ErrorResult5) other0;
    return message.equals       (other.description())
      &&   code.equals          (other.errorCode())
      &&   provider.equals      (other.sessionProvider())
      &&   (failure == null
            ? other.getFailure() == null
            : failure.equals(other.getFailure()));
  }

  @Override
  public int hashCode() {
    // The fields are combined in the same order as in equals. A null failure adds 0, so a record
    // with a null failure and one whose failure hashes to 0 share a hash, and equals still tells
    // them apart.
    return (((message.hashCode() ^ 1000003) * 1000003
            ^ code    .hashCode()) * 1000003
            ^ provider   .hashCode()) * 1000003

            ^ (failure    == null ? 0
               : failure  .hashCode());
  }
}
