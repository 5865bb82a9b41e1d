/*
 * Immutable JsonValue backed by a string that must not be null. equals, hashCode, toString and
 * getValue all pass fixed selectors to dispatchObject, and dispatch exposes the same switch to
 * callers.
 */
package app.auth;

import unnamed.CodePointHelper;

abstract class StringValue extends JsonValue {
  private final String value;

  public StringValue(String str) {
    // A null string builds a message from KeyTable-mixed code points (at most ten) and prints it
    // through CodePointHelper. Then throw null raises a NullPointerException, so no instance is
    // ever created with a null value.
    if (str == null) {
      // Rejects a null value
      short base = (short)(EntropySource.nextInt2() ^ 0xFFFFA75F);
      short step = (short)(EntropySource.nextInt2() ^ 0xFFFFD0AC);
      int[] codePoints = new int[10];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int decoded = codec.width(codePoint);
        short[] keys = KeyTable.keys;
        codePoints[index] = codec.encode(decoded - (keys[index % keys.length] ^ index * step + base));
        index++;
      }
      CodePointHelper.printCodePoints(0, index, codePoints);
      throw null;
    }
    this.value = str;
  }

  private Object dispatchObject(int n, Object... objectArray) {
    // The remainder modulo a value derived from EntropySource.nextInt2() picks the operation; an
    // unmatched remainder returns null.
    switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
      case 1352: {
        // Equal strings give equal hashes, because the XOR constant is the same for all instances;
        // this keeps hashCode in step with equals.
        return this.value.hashCode() ^ 0xF4243;
      }
      case 1: {
        return this.value;
      }
      case 2562: {
        return ReflectionUtils2.decodeString("", (short)(0xFFFF9747 ^ MersenneTwister.nextInt())) + this.value
            + MethodNameTable.decodeString("", (short)(0xFFFFFA0A ^ RandomSource.nextInt()));
      }
      // Compares with any JsonValue by its getValue string, not only with StringValue. A
      // non-JsonValue, or a JsonValue whose value is null, compares false.
      case 636: {
        boolean bl;
        Object object = objectArray[0];
        if (object == this) {
          bl = true;
        } else if (object instanceof JsonValue) {
          JsonValue jsonValue = (JsonValue)object;
          bl = this.value.equals(jsonValue.getValue());
        } else {
          bl = false;
        }
        return bl;
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object object) {
    return (Boolean)this.dispatchObject(29596, object);
  }

  @Override
  public int hashCode() {
    return (Integer)this.dispatchObject(137464, new Object[0]);
  }

  @Override
  public String toString() {
    return (String)this.dispatchObject(150258, new Object[0]);
  }

  @Override
  public Object dispatch(int n, Object... objectArray) {
    return this.dispatchObject(n, objectArray);
  }

  @Override
  public String getValue() {
    return (String)this.dispatchObject(17377, new Object[0]);
  }
}
