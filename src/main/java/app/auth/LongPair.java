/*
 * Immutable pair of long values with value equality, hashing and a text form. The accessors,
 * equals, hashCode and toString each send a fixed operation code to one private dispatch method.
 * That method reduces the code by a modulus computed at run time and falls back to the base
 * class's invoke for unmatched remainders.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;

final class LongPair extends LongPairTlv {
  private final long first;
  private final long second;


  private LongPair(long first, long second) {
    this.first = first;
    this.second = second;
  }

  /**
   * The tag is neither stored nor read; construction is the same as with the private two-argument
   * constructor.
   */
  public LongPair(long first, long second, AccessMarker tag) {
    this(first, second);
  }

  // Routes calls by operation code; unknown codes go to the base class.
  private Object dispatch(int _op, Object... _args) {
    int index = (_op)%(0x512bda34^EntropySource.nextInt2());
    switch (index) {
      case 1: {
        return second;
      }
      case 2: {
        return first;
      }
      case 636: {
        Object _other = _args[0];
        boolean result = false;
        if (this == _other) {
          result = true;
        } else if (_other instanceof LongPairTlv) {
          final LongPairTlv that = (LongPairTlv) _other;
          result = (this.first == that.getFirstValue()) && (this.second == that.getSecondValue());
        }
        return result;
      }
      case 1352: {
        long firstValue = first;
        long secondValue = second;
        // Each long is folded to an int as its high half XOR its low half, then mixed. With first
        // 1 and second 2: 1 ^ 1000003 is 1000002, times 1000003 wraps to -722379962, and XOR 2
        // gives -722379964.
        return (int) (secondValue >>> 32 ^ secondValue) ^ ((int) (firstValue ^ firstValue >>> 32) ^ 0xf4243) * 1000003;
      }
      case 2562: {
        // The text is a decoded label, first, a decoded separator and second, with a closing piece
        // added by KeyErrors.appendAndBuild.
        final StringBuilder builder = new StringBuilder();
        short seed = (short) (RandomGenerator.seedInt() ^ 0x26ad);
        int[] codePoints = new int[33];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointType type = CodePointType.of(ch);
          int value = type.width(ch);
          short[] table = KeyTable.values;
          codePoints[count] = type.encode(value - (table[count % table.length] ^ seed + count));
          count++;
        }
        Appender.appendCodePoints(codePoints, 0, count, builder);
        builder.append(first);
        short seed2 = (short) (EntropySource.nextInt2() ^ 0xffffff66);
        int[] codePoints2 = new int[13];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
          int ch = cursor2.nextChar();
          CodePointType type = CodePointType.of(ch);
          codePoints2[count2] = FlagMixerE.mix(seed2, seed2, count2, type.width(ch), type);
          count2++;
        }
        Appender.appendCodePoints(codePoints2, 0, count2, builder);
        StringBuilder withSecond = builder.append(second);
        short seed3 = (short) (RandomGenerator.seedInt() ^ 0x491);
        int[] codePoints3 = new int[1];
        CharCursor cursor3 = new CharCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
          int ch = cursor3.nextChar();
          CodePointType type = CodePointType.of(ch);
          codePoints3[count3] = type.encode(ByteMixer.mix(seed3, seed3, seed3, count3, type.width(ch)));
          count3++;
        }
        return KeyErrors.appendAndBuild(codePoints3, 0, count3, withSecond);
      }
      // Hands the reduced index, not the original code, to the base invoke.
      default: return super.invoke(index, _args);
    }
  }

  @Override
  public boolean equals(Object obj) {
    return (boolean) dispatch(159916, obj);
  }

  @Override
  public int hashCode() {
    return (int) dispatch(128776);
  }

  @Override
  public String toString() {
    return (String) dispatch(43106);
  }

  @Override
  public long getSecondValue() {
    // Unboxes the Long returned by dispatch; if the remainder is not 1, dispatch returns null and
    // the cast throws NullPointerException.
    return (long) dispatch(107153);
  }

  @Override
  public Object invoke(int _method, Object... _args) {
    return dispatch(_method,_args);
  }

  @Override
  public long getFirstValue() {
    return (long) dispatch(188242);
  }
}
