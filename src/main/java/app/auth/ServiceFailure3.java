/*
 * Abstract RecoverableError exposing a description, an optional cause and an optional message. The
 * static create builds a FailureDetails from three parts: a description assembled by a code-point
 * loop, a cause taken from EmptyOptionals.empty(), and a message made by passing the given string
 * through OptionalWrapper.wrap.
 */
package app.auth;

import java.util.Optional;

import unnamed.RecoverableError;

public abstract class ServiceFailure3 implements RecoverableError {

  /** Creates a failure without a cause that carries the given message. */
  public static ServiceFailure3 create(String message) {
    Optional cause = EmptyOptionals.empty();
    Optional wrappedMessage = OptionalWrapper.wrap(message);
    // the description is stored encoded
    short key = (short) (CipherMask.value() ^ 0xffffeebd);
    int[] codePoints = new int[29];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNextCodePoint()) {
      int codePoint = reader.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.width(codePoint);
      short[] table = CipherTable.keys;
      // Addition binds before XOR, so each table entry is XORed with 2 * key + index before the
      // width is added.
      codePoints[count] = codec.encode((table[count % table.length] ^ key + key + count) + decoded);
      count++;
    }
    String description = new String(codePoints, 0, count);
    return new FailureDetails(
      description,
      cause,
      wrappedMessage);
  }

  @Override
  public abstract String description();

  @Override
  public abstract Optional cause();

  @Override
  public abstract Optional<String> message();
}
