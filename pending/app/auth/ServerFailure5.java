/*
 * Immutable network error record holding a description, an optional cause, the server input and an
 * optional HTTP error. The constructor rejects every null argument, and the accessors return the
 * stored values. equals and hashCode work against any NetworkErrorInfo2 through its accessors, so
 * an instance can equal another implementation that holds the same four values. toString joins the
 * four values between label texts that are built at run time from character codes.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderA;
import unnamed.HttpError;
import unnamed.Appender;
import unnamed.KeyErrors;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class ServerFailure5 extends NetworkErrorInfo2 {

  public ServerFailure5(String description, Optional<Exception> cause, RegistrationInput server, Optional<HttpError> httpError) {
    // Each null check reports through a failure helper and then throws null, so this path never
    // falls through; if the helper did return, throw null would itself raise a
    // NullPointerException.
    if (description  == null) {
      NullCheck.fail(TextDecoder.decode("",
          (short) (KeySource.getIntValue() ^ 0xffff9c6c)));
      throw null;
    }

    this.description   = description;
    if (cause        == null) {
      NullCheck.fail(StringDecoder.decode("", (short) (KeySource.getIntValue() ^ 0xffffbab4)));
      throw null;
    }

    this.cause = cause;
    if (server       == null) {
      NullCheck.fail(StringUnmasker.decode("", (short) (KeyHolder.getIntValue() ^ 0x134c)));
      throw null;
    }

    this.server    = server;
    if (httpError  != null) {
      this.httpError = httpError;
      return;
    }

    // This point is reached only when httpError is null. It builds character codes from a reader,
    // shifting each code back by a table entry that is picked by position and mixed with step and
    // key, then passes the codes and their count to the failing helper.
    short key = (short) (KeyBase.getIntValue() ^ 0x4e9);
    short step = (short) (KeyBase.getIntValue() ^ 0x7059);
    int[] codes = new int[14];
    CodeReader reader = new CodeReader("");
    int count = 0;
    while (reader.hasMore()) {
      int next = reader.nextCode();
      CharCodec codec = CharCodec.of(next);
      int value = codec.toValue(next);
      short[] table = KeyTable.values;
      // count indexes both codes and the table. The table index wraps with modulo, so positions
      // past the table's length reuse earlier entries, while codes holds at most 14 entries.
      codes[count] = codec.fromValue(value - (table[count % table.length] ^ count * step + key));
      count++;
    }
    StringHelper.fail(0, count, codes);
    throw null;
  }

  private final String               description;
  private final Optional<Exception>  cause;
  private final RegistrationInput    server;
  private final Optional<HttpError>  httpError;

  @Override
  public String description() {
    return this.description;
  }

  @Override
  public Optional<Exception> cause() {
    return this.cause;
  }

  @Override
  public RegistrationInput server() {
    return this.server;
  }

  @Override
  public Optional<HttpError> httpError() {
    return this.httpError;
  }

  @Override
  public String toString() {
    // The text is built as label, description, label, cause, label, server, label, httpError and a
    // closing piece. Each label comes from its own reader and key, and the Optional fields print
    // through their own toString.
    StringBuilder builder = new StringBuilder();
    builder.append(TextUnmasker.decode("",
        (short) (KeyFactor.getIntValue() ^ 0x7a77), (short) (KeyFactor.getIntValue() ^ 0x225c)));
    builder.append(this.description);

    short key = (short) (KeyProviderC.getIntValue() ^ 0xffffeb8b);
    short step = (short) (KeyProviderC.getIntValue() ^ 0xfffff767);
    int[] codes = new int[8];
    CodeReader reader = new CodeReader("");
    int count = 0;
    while (reader.hasMore()) {
      int next = reader.nextCode();
      CharCodec codec = CharCodec.of(next);
      codes[count] = CharDecoderA.decodeChar(key, count, codec.toValue(next), step, codec);
      count++;
    }
    Appender.append(codes, 0, count, builder);
    builder.append(this.cause);
    builder.append(StringUnscrambler.decode("", (short) (KeyFactor.getIntValue() ^ 0x5997),
        (short) (KeyFactor.getIntValue() ^ 0x1980)));
    builder.append(this.server);

    short key2 = (short) (KeyProviderC.getIntValue() ^ 0xffffd472);
    short step2 = (short) (KeyProviderC.getIntValue() ^ 0xffffaf02);
    int[] codes2 = new int[12];
    CodeReader reader2 = new CodeReader("");
    int count2 = 0;
    while (reader2.hasMore()) {
      int next = reader2.nextCode();
      CharCodec codec = CharCodec.of(next);
      int value = codec.toValue(next);
      short[] table = KeyTable.values;
      codes2[count2] = codec.fromValue((table[count2 % table.length] ^ count2 * step2 + (key2 + key2)) + value);
      count2++;
    }
    Appender.append(codes2, 0, count2, builder);
    StringBuilder result = builder.append(this.httpError);

    short key3 = (short) (KeyHolder.getIntValue() ^ 0x4512);
    int[] codes3 = new int[1];
    CodeReader reader3 = new CodeReader("");
    int count3 = 0;
    while (reader3.hasMore()) {
      int next = reader3.nextCode();
      CharCodec codec = CharCodec.of(next);
      codes3[count3] = codec.fromValue(codec.toValue(next) - (key3 ^ count3));
      count3++;
    }
    return KeyErrors.finish(codes3, 0, count3, result);
  }

  @Override
  public boolean equals(Object that) {
    if (that == this) return true;
    // Any NetworkErrorInfo2 is accepted, not only this class, and is compared through its
    // accessors; the Optional fields go through helper comparisons.
    if (!(that instanceof NetworkErrorInfo2)) {
      return false;
    }
    final NetworkErrorInfo2 other = (NetworkErrorInfo2) that;
    return
    this.description.equals(other.description()) &&
    OptionalEquals.equalsValue(this.cause, other.cause()) &&
    this.server.equals(other.server()) &&
    OptionalMatch.matches(this.httpError, other.httpError());
  }

  @Override
  public int hashCode() {
    // The four field hashes are mixed in the same order as in equals: each is XOR-ed into the
    // running value, with a multiply by 1000003 between fields, so reordering the terms changes
    // the hash.
    return 
      ((((((this.description.hashCode() ^ /* prime */ 1000003)
      * /* prime */ 1000003)
      ^ HashHelper7.hashCode(this.cause))
      * /* prime */ 1000003)
      ^ this.server.hashCode())
      * /* prime */ 1000003)
      ^ HashHelper18.hashCode(this.httpError);
  }
}
