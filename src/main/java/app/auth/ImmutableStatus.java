/*
 * An immutable value that holds a description, an optional cause exception and a
 * RegistrationInput, exposed through the ServerDescriptor accessors. The constructor rejects a
 * null for any of the three. It first runs a message-preparing helper path, then ends in throw
 * null, which raises NullPointerException. Equality and hashing cover all three fields. toString
 * joins them between decoded label pieces.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoderF;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class ImmutableStatus extends ServerDescriptor {

  private final String description;
  private final Optional<Exception> cause;
  private final RegistrationInput server;

  public ImmutableStatus(String description, Optional<Exception> cause, RegistrationInput server) {
    // Each check runs before its field is assigned, so no object with a null field is ever
    // returned. Arguments are checked in the order description, cause, server, and the first null
    // one found decides which message path runs.
    if (description == null) {
      short key = (short) (ModulusSource.value() ^ 0xffff9e60);
      int[] codePoints = new int[16];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointType type = CodePointType.of(codePoint);
        codePoints[length] = FlagMixerE.mixChar(key, key, length, type.width(codePoint), type);
        length++;
      }
      StringHelper.printCodePoints(0, length, codePoints);
      // Throwing a null reference raises NullPointerException.
      throw null;
    } else {
      this.description = description;
    }
    // The cause must be a non-null Optional; an absent cause is expressed as an empty Optional,
    // not as null.
    if (cause != null) {
      this.cause = cause;
    } else {
      Validator.validate(
          ReflectiveInvoker15.decodeText("", (short) (MaskSource.value() ^ 0x3779)));
      throw null;
    }
    if (server != null) {
      this.server = server;
    } else {
      short firstKey = (short) (ShiftSource.value() ^ 0x7366);
      short secondKey = (short) (ShiftSource.value() ^ 0x2e15);
      int[] codePoints = new int[11];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointType type = CodePointType.of(codePoint);
        codePoints[length] =
            type.encode(type.width(codePoint) - (length * secondKey ^ firstKey));
        length++;
      }
      StringHelper.printCodePoints(0, length, codePoints);
      throw null;
    }
  }

  @Override
  public Optional<Exception> cause() {
    return cause;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any ServerDescriptor, not only this class, and compares through the other object's
    // accessors. Different implementations with equal fields therefore compare equal.
    if (obj instanceof ServerDescriptor) {
      ServerDescriptor that = (ServerDescriptor) obj;
      return this.description.equals(that.description())
          && OptionalEquality33.optionalEquals(this.cause, that.cause())
          && this.server.equals(that.server());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three field hashes together with the multiplier 1000003, covering the same fields
    // equals compares. Example: starting from h = 1, multiplying gives 1000003; with a description
    // hash of 5, h becomes 1000003 ^ 5 = 1000006. The cause and server hashes are then mixed in
    // the same way.
    int h = 1;
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= OptionalHashUtil6.hashOf(this.cause);
    h *= 1000003;
    return h ^ server.hashCode();
  }

  @Override
  public RegistrationInput server() {
    return server;
  }

  @Override
  public String toString() {
    // Output order is: prefix label, description, separator, cause, separator, server, suffix.
    // Each label is decoded on every call rather than stored.
    StringBuilder builder = new StringBuilder();
    short prefixKey = (short) (XorSource.value() ^ 0x29);
    int[] prefixChars = new int[50];
    CodePointIterator prefixIterator = new CodePointIterator("");
    int prefixLength = 0;
    while (prefixIterator.hasNext()) {
      int codePoint = prefixIterator.next();
      CodePointType type = CodePointType.of(codePoint);
      prefixChars[prefixLength] =
          type.encode(
              CharDecoderF.decodeChar(
                  prefixKey, prefixKey, prefixKey, prefixLength, type.width(codePoint)));
      prefixLength++;
    }
    KeyErrors.appendChars(prefixChars, 0, prefixLength, builder);
    // StringBuilder.append returns the same builder, so withFields and builder refer to one
    // object.
    StringBuilder withFields =
        builder
            .append(description)
            .append(
                TextDecoder.decode(
                    "",
                    (short) (ShiftSource.value() ^ 0x17f2),
                    (short) (ShiftSource.value() ^ 0x39f1)))
            .append(cause)
            .append(LabelDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffc274)))
            .append(server);
    short suffixKey = (short) (XorSource.value() ^ 0x6751);
    int[] suffixChars = new int[1];
    CodePointIterator suffixIterator = new CodePointIterator("");
    int suffixLength = 0;
    while (suffixIterator.hasNext()) {
      int codePoint = suffixIterator.next();
      CodePointType type = CodePointType.of(codePoint);
      suffixChars[suffixLength] =
          type.encode(
              ByteMixer.mixValue(
                  suffixKey, suffixKey, suffixKey, suffixLength, type.width(codePoint)));
      suffixLength++;
    }
    // Writes the decoded suffix after the server field; Appender's result is the returned text.
    return Appender.appendChars(suffixChars, 0, suffixLength, withFields);
  }
}
