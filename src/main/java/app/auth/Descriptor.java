/*
 * Immutable value holding a sequence number, a count, a boolean flag and a non-null token, exposed
 * through Session's getters. Each public method passes a fixed code to dispatch2, which reduces it
 * modulo a value from ExecutionTraceMachine.key(). The chosen case returns a field, creates a
 * SettingsBuilder3 over this object, builds the text form, or computes equality or the hash.
 * Reductions that match no case go to Session.dispatch. equals and hashCode use the same four
 * values, so they stay consistent.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.Appender;

abstract class Descriptor extends Session {

  private final boolean value;

  private final long sequence;

  private final String token;

  private final int count;

  public Descriptor(long sequence, int count, boolean value, String token) {
    this.sequence = sequence;
    this.count = count;
    this.value = value;
    // A null token is reported via NullChecks.fail; if fail returns, throw null raises a
    // NullPointerException, so no constructed instance holds a null token.
    if (token == null) {
      NullChecks.fail(SystemUtil2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x4142),
          (short) (SeedSource.nextInt3() ^ 0x29)));
      throw null;
    }
    this.token = token;
  }

  private Object dispatch2(int code, Object... args) {
    // op is reused in the default branch, so Session.dispatch receives the reduced code rather
    // than the original.
    int op = code % (ExecutionTraceMachine.key() ^ 0x512bda34);
    switch (op) {
      case 2:
        return sequence;
      case 3:
        return value;
      case 4:
        return count;
      case 5:
        // Creates a new SettingsBuilder3 bound to this instance on every call.
        return new SettingsBuilder3(this);
      case 6:
        return token;
      case 2562: {
        // Text form: an opening label, then sequence, a label, count, a label, value, a label and
        // token, with a closing piece joined by KeyErrors.finish.
        StringBuilder sb = new StringBuilder();
        short prefixKey = (short) (SeedProvider.nextInt() ^ 0xffff8998);
        int[] prefix = new int[53];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
          int codePoint = prefixIterator.nextCodePoint();
          CodePointType type = CodePointType.of(codePoint);
          int decoded = type.width(codePoint);
          short[] keys = KeyTable.KEYS;
          // Each code point is offset by a KeyTable entry chosen cyclically by position, combined
          // with prefixKey and the index; only prefixLength entries are appended.
          prefix[prefixLength] = type.encode((keys[prefixLength % keys.length] ^ prefixKey + prefixKey + prefixLength) + decoded);
          prefixLength++;
        }
        Appender.append(prefix, 0, prefixLength, sb);
        sb.append(sequence);
        short countKey = (short) (SeedProvider.nextInt() ^ 0xffff8900);
        int[] countLabel = new int[27];
        CodePointIterator countIterator = new CodePointIterator("");
        int countLength = 0;
        while (countIterator.hasNext()) {
          int codePoint = countIterator.nextCodePoint();
          CodePointType type = CodePointType.of(codePoint);
          countLabel[countLength] = type.encode(CharDecoderF.mix(countKey, countKey, countKey, countLength, type.width(codePoint)));
          countLength++;
        }
        Appender.append(countLabel, 0, countLength, sb);
        StringBuilder full = sb.append(count)
            .append(TextDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x580f))).append(value)
            .append(NetworkUtil.decodeString("", (short) (SeedBase.seedInt() ^ 0x45eb),
                (short) (SeedBase.seedInt() ^ 0x20e7))).append(token);
        short closeKey = (short) (SeedProvider.nextInt() ^ 0xffffaf2b);
        short closeKey2 = (short) (SeedProvider.nextInt() ^ 0xffff8808);
        int[] close = new int[1];
        CodePointIterator closeIterator = new CodePointIterator("");
        int closeLength = 0;
        while (closeIterator.hasNext()) {
          int codePoint = closeIterator.nextCodePoint();
          CodePointType type = CodePointType.of(codePoint);
          close[closeLength] = CharDecoderA.decode(closeKey, closeLength, type.width(codePoint), closeKey2, type);
          closeLength++;
        }
        return KeyErrors.finish(close, 0, closeLength, full);
      }
      case 636: {
        Object x = args[0];
        // The identity shortcut skips the field comparisons.
        if (x == this) {
          return true;
        }
        if (!(x instanceof Session)) {
          return false;
        }
        Session that = (Session) x;
        // Compares against the other object's Session getters, so any Session implementation with
        // the same four values counts as equal; token.equals cannot hit a null receiver because
        // the constructor rejects null.
        return (this.sequence == that.getExpiresAt() &&
          this.count == that.getLimit() &&
          this.value == that.isValid() &&
           this.token.equals(that.getToken()));
      }
      case 1352: {
        // Starts at 1 and, for each field, multiplies by 1000003 and then xors in that field's
        // hash.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit sequence into 32 bits by xoring its two halves; for example,
        // 0x100000001 gives 1 ^ 1 = 0.
        h ^= (int) (this.sequence ^ (this.sequence >>> 32));
        h *= 1000003;
        h ^= count;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= value ? 1231 : 1237;
        h *= 1000003;
        h ^= token.hashCode();
        return h;
      }
      default:
        return super.dispatch(op, args);
    }
  }

  @Override
  public String getToken() {
    return (String) dispatch2(182454);
  }

  @Override
  public String toString() {
    return (String) dispatch2(185010);
  }

  @Override
  public int getLimit() {
    return (Integer) dispatch2(23172);
  }

  @Override
  public boolean isValid() {
    return (Boolean) dispatch2(34755);
  }

  @Override
  public long getExpiresAt() {
    return (Long) dispatch2(86882);
  }

  @Override
  public ConfigBuilder7 getState() {
    return (ConfigBuilder7) dispatch2(121637);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatch2(code, args);
  }

  @Override
  public boolean equals(Object x1) {
    return (Boolean) dispatch2(206252, x1);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch2(27416);
  }
}
