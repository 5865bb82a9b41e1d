/*
 * Value holder pairing a ShortPairAdapter with a list of labels, with equals, hashCode, toString
 * and getSchema routed through one selector switch. The constructor rejects a null for either
 * argument. Equality accepts any TypeAdapterHolder2 whose schema and names are equal, so instances
 * of other subclasses can compare equal.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;

abstract class CryptoRequest extends TypeAdapterHolder2 {
  private final ShortPairAdapter cryptoHandle;
  private final List<String> labels;

  public CryptoRequest(ShortPairAdapter cryptoHandle, List<String> labels) {
    if (cryptoHandle == null) {
      AssertionHelper.validate(SystemUtil.decodeString("", (short)(SeedGenerator.getIntValue() ^ 27539)));
      // If validate returns, throw null raises a NullPointerException, so construction cannot
      // finish with a null handle.
      throw null;
    } else {
      this.cryptoHandle = cryptoHandle;
      if (labels == null) {
        AssertionHelper.validate(Helpers.decode("", (short)(EntropySource.nextInt2() ^ 0xffffdda6), (short)(EntropySource.nextInt2() ^ 0xfffff5a9)));
        throw null;
      } else {
        this.labels = labels;
      }
    }
  }

  // Routes the public members through one selector-based switch.
  private Object dispatch(int selector, Object ... args) {
    switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2:
        return this.cryptoHandle;
      case 636: {
        Object other = args[0];
        boolean equal = false;
        // The same reference is equal at once. Otherwise other must be a TypeAdapterHolder2, and
        // null fails that instanceof test, giving false.
        if (other != this) {
          if (other instanceof TypeAdapterHolder2) {
            TypeAdapterHolder2 record = (TypeAdapterHolder2)other;
            if (this.cryptoHandle.equals(record.getSchema()) && this.labels.equals(record.getNames())) {
              equal = true;
            }
          }
        } else {
          equal = true;
        }
        return equal;
      }
      case 1352:
        // * binds tighter than ^, so this is ((h1 ^ 1000003) * 1000003) ^ h2 with int overflow.
        // With both hashes 0 this gives 1000003 * 1000003, which wraps to -721379959.
        return (this.cryptoHandle.hashCode() ^ 1000003) * 1000003 ^ this.labels.hashCode();
      case 2562: {
        // Joins a prefix, the handle, a separator, the labels and a suffix.
        StringBuilder builder = new StringBuilder();
        short key = (short)(SeedSource.nextInt3() ^ 0xf93);
        short step = (short)(SeedSource.nextInt3() ^ 0x5afe);
        // The prefix source must yield at most 21 code points.
        int[] codePoints = new int[21];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        // decode the obfuscated prefix
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CharMapper mapper = CharMapper.of(codePoint);
          codePoints[count] = mapper.encode((count * step ^ key) + mapper.width(codePoint));
          count++;
        }
        Appender.append(codePoints, 0, count, builder);
        return builder.append(this.cryptoHandle)
          .append(LiteralDecoder.decodeLiteral("", (short)(SeedSource.nextInt3() ^ 0x2766)))
          .append(this.labels)
          .append(ReflectionUtils3.shiftChars("", (short)(SeedSource.nextInt3() ^ 25203), (short)(SeedSource.nextInt3() ^ 21969)))
          .toString();
      }
      default:
        return null;
    }
  }

  @Override
  public boolean equals(Object other) {
    // The Boolean from dispatch is unboxed, so the selector must reach the equality case for this
    // to return normally.
    return (Boolean)this.dispatch(142540, other);
  }

  @Override
  public List<String> getNames() {
    // Bypasses dispatch and returns the stored list itself.
    return this.labels;
  }

  @Override
  public ShortPairAdapter getSchema() {
    return (ShortPairAdapter)this.dispatch(95570, new Object[0]);
  }

  @Override
  public int hashCode() {
    return (Integer)this.dispatch(151944, new Object[0]);
  }

  @Override
  public Object invoke(int selector, Object ... args) {
    return this.dispatch(selector, args);
  }

  @Override
  public String toString() {
    return (String)this.dispatch(144466, new Object[0]);
  }
}
