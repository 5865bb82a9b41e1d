/*
 * Holds a failure value made of a description, an optional cause and an error code, exposed
 * through the FailureResult9 accessors. The constructor stores a field only after its argument
 * passes the null check, so all three fields are non-null afterward. The equals, hashCode and
 * toString methods rely on that without checking again. Equality is by value against any
 * FailureResult9, and the hash mixes the same three values.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.Config;
import unnamed.StringHelper;

final class ProcessingFailure extends FailureResult9 {
  
  private final String descriptionText;
  private final Optional<Exception> causeValue;
  private final Config code;
  
  public ProcessingFailure(final String description, final Optional<Exception> cause, final Config errorCode) {
    // Each null argument decodes a message and then fails with a NullPointerException
    if (description == null) {
      short key = (short) (SeedMixer.hashSeed() ^ 0x45c5);
      int[] codePoints = new int[16];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasMore()) {
        int codePoint = reader.nextCodePoint();
        CharTransform transform = CharTransform.of(codePoint);
        codePoints[index] = CharDecoder.decode(key, key, index, transform.width(codePoint), transform);
        index++;
      }
      StringHelper.fromCodePoints(0, index, codePoints);
      throw null;
    }
    // Arguments are checked in parameter order, so when several are null only the description
    // branch runs.
    this.descriptionText = description;
    // This rejects a null Optional itself; a failure without a cause must pass Optional.empty()
    // instead.
    if (cause == null) {
      short key = (short) (SeedSource.nextInt3() ^ 0xfffff6c0);
      int[] codePoints = new int[10];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasMore()) {
        int codePoint = reader.nextCodePoint();
        CharTransform transform = CharTransform.of(codePoint);
        codePoints[index] = transform.encode(transform.width(codePoint) - (key ^ index));
        index++;
      }
      StringHelper.fromCodePoints(0, index, codePoints);
      throw null;
    }
    this.causeValue = cause;
    if (errorCode == null) {
      short firstKey = (short) (SeedSource.nextInt3() ^ 0xfffffd9e);
      short secondKey = (short) (SeedSource.nextInt3() ^ 0xffffca8d);
      int[] codePoints = new int[14];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasMore()) {
        int codePoint = reader.nextCodePoint();
        CharTransform transform = CharTransform.of(codePoint);
        int decoded = transform.width(codePoint);
        short[] table = KeyTable.values;
        codePoints[index] = transform.encode((table[index % table.length] ^ index * secondKey + (firstKey + firstKey)) + decoded);
        index++;
      }
      StringHelper.fromCodePoints(0, index, codePoints);
      throw null;
    }
    this.code = errorCode;
  }
  
  @Override
  public String description() {
    return this.descriptionText;
  }
  
  @Override
  public Optional<Exception> cause() {
    return this.causeValue;
  }
  
  @Override
  public Config errorCode() {
    return this.code;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    boolean matches;
    // Accepts any FailureResult9 implementation and compares through its accessors rather than its
    // fields, so another subclass with equal values counts as equal.
    if (obj instanceof FailureResult9) {
      final FailureResult9 other = (FailureResult9) obj;
      matches = this.descriptionText.equals(other.description())
          && OptionalEquality14.matches(this.causeValue, other.cause())
          && this.code.equals(other.errorCode());
    } else {
      matches = false;
    }
    return matches;
  }
  
  @Override
  public int hashCode() {
    // The base 0xf4243 is the same number as the prime, 1000003, written in hex.
    final int prime = 1000003;
    final int base = 0xf4243;
    // Each field's hash is XORed in and then multiplied by the prime, so the result depends on
    // field order. For example, swapping the description and code values would change the hash.
    int hash = base ^ (this.descriptionText.hashCode());
    hash *= prime;
    hash ^= OptionalHashes8.hashCodeOf(this.causeValue);
    hash *= prime;
    hash ^= this.code.hashCode();
    return hash;
  }
  
  @Override
  public String toString() {
    // Joins the three fields in declaration order between decoded text pieces. The Optional is
    // appended through its own toString, so an empty cause prints as Optional.empty.
    return Helpers.decodeText("", (short) (SeedMixer.hashSeed() ^ 0x180b), (short) (SeedMixer.hashSeed() ^ 0x5b13))
        + this.descriptionText
        + SystemUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x3d80))
        + this.causeValue
        + ReflectionHelper3.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x125e), (short) (SeedGenerator.getIntValue() ^ 0x5d17))
        + this.code
        + ReflectionUtils.decodeLiteral(" ", (short) (RandomSource.nextInt() ^ 0xffffa492));
  }
  
}
