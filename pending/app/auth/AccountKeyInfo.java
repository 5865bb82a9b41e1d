/*
 * Immutable record of key information holding an identifier, a list of aaid strings, an aaid value
 * and a list of AuthToken3 entries. The constructor rejects nulls, and equality, hashing, the text
 * form and two getters all run through one private handle method. The public methods pass fixed
 * indices to handle, which picks a case from the remainder of that index divided by a value from
 * EntropySource and returns a field or a computed result. equals accepts any ResultModel and
 * compares through its getters, so an instance of another ResultModel subclass can compare equal.
 * The two list getters return the stored lists themselves.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharDecoderE;
import unnamed.FlagMixerE;
import com.google.gson.annotations.SerializedName;
import unnamed.StringHelper;

abstract class AccountKeyInfo extends ResultModel {
  /**
   * Set from the constructor's keyId argument; equals compares it with the other object's
   * getKeyId().
   */
  private final String name;
  private final List<String> aaids;
  /**
   * Set from the constructor's aaidValue argument, not its keyId argument; equals compares it with
   * getAaidValue().
   */
  private final String keyId;
  private final List<AuthToken3> aaidAndKeyIds;

  /**
   * Checks keyId, aaids, aaidValue and aaidAndKeyIds in that order, and the first null stops
   * construction, so no partly built instance escapes. The lists are stored by reference, so later
   * changes made by the caller show through.
   */
  public AccountKeyInfo(
      String keyId, List<String> aaids, String aaidValue, List<AuthToken3> aaidAndKeyIds) {
    if (keyId == null) {
      // Reports through Validator.validate; if that call returns, throw null raises a
      // NullPointerException.
      Validator.validate(ReflectiveInvoker15.decodeText("", (short) (SeedSource.nextInt3() ^ 0x3b2f)));
      throw null;
    }
    name = keyId;
    if (aaids == null) {
      Validator.validate(ReflectionUtils3.shiftChars("", (short) (RandomGenerator.seedInt() ^ 0x2fcd), (short) (RandomGenerator.seedInt() ^ 0x2282)));
      throw null;
    }
    this.aaids = aaids;
    if (aaidValue != null) {
      this.keyId = aaidValue;

      // The constructor returns normally only on this path, where all four arguments are non-null.
      if (aaidAndKeyIds != null) {
        this.aaidAndKeyIds = aaidAndKeyIds;
        return;
      }

      // aaidAndKeyIds was null: code points from the iterator are mixed with two seeds and their
      // position, passed to FlagMixerE.printCodePoints, and construction then fails.
      short first = (short) (RandomGenerator.seedInt() ^ 0x4ae0);
      short second = (short) (RandomGenerator.seedInt() ^ 0x35d8);
      int[] codePoints = new int[19];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointType type = CodePointType.of(codePoint);
        codePoints[length] = type.encode((length * second ^ first) + type.width(codePoint));
        length++;
      }
      FlagMixerE.printCodePoints(0, length, codePoints);
      throw null;
    }

    // aaidValue was null: the same pattern runs with one seed through CharDecoderE, then
    // construction fails with a NullPointerException.
    short key = (short) (RandomGenerator.seedInt() ^ 0x9ee);
    int[] codePoints = new int[13];
    CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointType type = CodePointType.of(codePoint);
      codePoints[length] = CharDecoderE.decodeChar(key, length, type.width(codePoint), type);
      length++;
    }
    FlagMixerE.printCodePoints(0, length, codePoints);
    throw null;
  }

  private Object handle(int methodIndex, Object... params) {
    // A remainder with no matching case returns null.
    switch (methodIndex % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
        {
          return name;
        }
      case 4:
        {
          return keyId;
        }
      case 636:
        {
          // A reference to itself is equal at once. A null o fails instanceof and yields false.
          // Otherwise getKeyId, getAaids, getAaidValue and getAaidAndKeyIds must match name,
          // aaids, keyId and aaidAndKeyIds, and && stops at the first mismatch. The fields are
          // non-null after construction, so each equals call has a receiver.
          Object o = params[0];
          boolean isEqual = false;
          if (o != this) {
            if (o instanceof ResultModel) {
              final ResultModel other = (ResultModel) o;
              if (name.equals(other.getKeyId())
                    && aaids.equals(other.getAaids())
                    && keyId.equals(other.getAaidValue())
                    && aaidAndKeyIds.equals(other.getAaidAndKeyIds())) {
                isEqual = true;
              }
            }
          } else {
            isEqual = true;
          }
          return isEqual;
        }
      case 1352:
        {
          // Folds the four field hashes with the multiplier 1000003. Each step XORs in the next
          // hash and multiplies, and int overflow wraps silently. The first XOR means a name hash
          // of 0 still starts the product at 1000003. It uses the same four fields that equals
          // compares.
          int hashCode = (((name.hashCode() ^ 1000003) * 1000003 ^ aaids.hashCode()) * 1000003 ^ keyId.hashCode()) * 1000003;
          return aaidAndKeyIds.hashCode() ^ hashCode;
        }
      case 2562:
        {
          // A prefix built from the code-point loop is followed by each field, with separator
          // strings from the helper calls placed between them.
          StringBuilder sb = new StringBuilder();
          short key = (short) (EntropySource.nextInt2() ^ 0xfffff572);
          int[] codePoints = new int[27];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[length] = StringHelper.decodeChar(key, key, length, type.width(codePoint), type);
            length++;
          }
          Appender.appendCodePoints(codePoints, 0, length, sb);
          return sb.append(name)
                .append(ReflectionRunner.decode("", (short) (KeyStream.getIntValue() ^ 0xffffe1fc)))
                .append(aaids)
                .append(SystemUtil2.decodeLabel("", (short) (RandomGenerator.seedInt() ^ 0x5462), (short) (RandomGenerator.seedInt() ^ 0x27de)))
                .append(keyId)
                .append(ReflectionUtils2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x1532)))
                .append(aaidAndKeyIds)
                .append(ReflectionHelper2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x4596)))
                .toString();
        }
      default:
        return null;
    }
  }

  /**
   * Each of these three overrides delegates to handle with a fixed index and casts the result.
   */
  @Override
  public boolean equals(Object obj) {
    return (Boolean) handle(122268, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(30312);
  }

  @Override
  public String toString() {
    return (String) handle(80754);
  }

  /**
   * Returns the stored list itself, not a copy.
   */
  @Override
  @SerializedName("aaid_and_keyid")
  public List<AuthToken3> getAaidAndKeyIds() {
    return aaidAndKeyIds;
  }

  /**
   * Exposes the same indexed entry point that the public methods use.
   */
  @Override
  public Object dispatch(int methodIndex, Object... params) {
    return handle(methodIndex, params);
  }

  @Override
  @SerializedName("aaid")
  public List<String> getAaids() {
    return aaids;
  }

  /**
   * Read through handle rather than from a field directly.
   */
  @Override
  public String getKeyId() {
    return (String) handle(57923);
  }

  @Override
  public String getAaidValue() {
    return (String) handle(83988);
  }
}
