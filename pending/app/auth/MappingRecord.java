/*
 * Holds an integer-keyed authorization map and a list of integer ids, and the constructor rejects
 * null for either. Map access, equality, hashing and the text form all go through invoke, which
 * picks the behaviour from the remainder of an operation code. getAuthorizationIds returns the
 * list directly instead. Equality accepts any AuthorizationList and compares it through its two
 * getters.
 */
package app.auth;

import java.util.List;
import java.util.Map;

import unnamed.AuthorizationValue;
import unnamed.KeyedCharDecoder;
import unnamed.NullValueErrors;

final class MappingRecord extends AuthorizationList {
  private final Map<Integer, AuthorizationValue> byIndex;
  private final List<Integer> indices;

  public MappingRecord(Map<Integer, AuthorizationValue> byIndex, List<Integer> indices) {
    // The constructor cannot finish with a null map: if raise returns, throw null raises a
    // NullPointerException.
    if (byIndex == null) {
      // Decodes the error message for the missing map.
      short key = (short) (NonceSource.getNonce() ^ 0x43aa);
      short step = (short) (NonceSource.getNonce() ^ 0x632b);
      // The decoded message must fit in 21 slots, or the store throws
      // ArrayIndexOutOfBoundsException.
      int[] message = new int[21];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        message[length] = KeyedCharDecoder.decode(key, length, codec.toValue(codePoint), step, codec);
        length++;
      }
      NullValueErrors.raise(0, length, message);
      throw null;
    }
    this.byIndex = byIndex;
    // The same null rule holds for the id list, reported through Validator before throw null.
    if (indices == null) {
      Validator.validate(KeyErrors.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x5556),
          (short) (SeedGenerator.getIntValue() ^ 0x358f)));
      throw null;
    }
    this.indices = indices;
  }

  // Routes an operation code to the accessor, equality, hash or description logic.
  private Object invoke(int code, Object... args) {
    // The divisor is computed at call time, so which case runs depends on it; a remainder that
    // matches no case returns null.
    switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1: {
        return byIndex;
      }
      case 636: {
        Object obj = args[0];
        if (obj == this) {
          return true;
        }
        // Other AuthorizationList implementations compare equal by content, not by class.
        if (obj instanceof AuthorizationList) {
          AuthorizationList that = (AuthorizationList) obj;
          return byIndex.equals(that.getAuthorizationMap())
              && indices.equals(that.getAuthorizationIds());
        }
        return false;
      }
      case 1352: {
        // Mixes both hashes with the multiplier 1000003 in int arithmetic, which wraps on
        // overflow; for example, a map hash of 0 and a list hash of 5 give (1 * 1000003 ^ 0) *
        // 1000003 ^ 5. An equal map and an equal list give an equal hash, which matches the
        // equality case.
        int h = 1;
        h *= 1000003;
        h ^= byIndex.hashCode();
        h *= 1000003;
        h ^= indices.hashCode();
        return h;
      }
      case 2562: {
        // The text form is a decoded prefix, the map, a decoded separator, the list and a decoded
        // suffix, in that order.
        return StringHelper.decodeString("", (short) (KeyPool.getKey() ^ 0x5214), (short) (KeyPool.getKey() ^ 0x7017))
            + byIndex
            + MethodNameTable.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff9619), (short) (EntropySource.nextInt2() ^ 0xffff8e79))
            + indices
            + KeyProviderD.decodeString("", (short) (IdGen.getGlobal() ^ 0xffffe287));
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Map<Integer, AuthorizationValue> getAuthorizationMap() {
    return (Map) invoke(240369);
  }

  @Override
  public List<Integer> getAuthorizationIds() {
    return indices;
  }

  @Override
  public String toString() {
    return (String) invoke(240034);
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) invoke(255484, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) invoke(247512);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return invoke(code, args);
  }
}
