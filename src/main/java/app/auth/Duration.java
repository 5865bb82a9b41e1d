package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;

/**
 * An amount of time, held as whole seconds plus a nanosecond adjustment.
 */
public class Duration implements Comparable {
  /**
   * A constant for a duration of zero.
   */
  public static final Duration ZERO = new Duration(0L, 0);

  /**
   * Constant for nanos per second.
   */
  private static final long NANOS_PER_SECOND = 1_000_000_000L;

  /**
   * Constant for seconds per minute.
   */
  static final int SECONDS_PER_MINUTE = 60;
  /**
   * Constant for minutes per hour.
   */
  static final int MINUTES_PER_HOUR = 60;
  /**
   * Constant for seconds per hour.
   */
  static final int SECONDS_PER_HOUR = SECONDS_PER_MINUTE * MINUTES_PER_HOUR;


  /**
   * The number of seconds in the duration.
   */
  private final long seconds;
  /**
   * The nanosecond adjustment within the second.
   */
  private final int nanos;

  /**
   * Constructs an instance of {@code Duration} using seconds and nanoseconds.
   *
   * @param seconds the length of the duration in seconds, positive or negative
   * @param nanos   the nanosecond within the second
   */
  private Duration(long seconds, int nanos) {
    super();
    this.seconds = seconds;
    this.nanos = nanos;
  }

  /**
   * Creates an instance of a {@code Duration} using seconds and a nanosecond adjustment.
   *
   * @param seconds the length of the duration in seconds, positive or negative
   * @param nanos   the nanosecond adjustment, positive or negative
   * @return a {@code Duration}, not null
   */
  public static Duration ofSecondsAndNanos(long seconds, long nanos) {
    return (Duration) dispatchStatic(179567, seconds, nanos);
  }

  /**
   * Obtains an instance of {@code Duration} using seconds and nanoseconds.
   *
   * @param seconds the length of the duration in seconds, positive or negative
   * @param nanos   the nanoseconds within the second
   */
  private static Duration create(long seconds, int nanos) {
    return (Duration) dispatchStatic(89788, seconds, nanos);
  }

  /**
   * Obtains an instance of {@code Duration} from a number of seconds.
   * <p>
   * The seconds may be positive or negative.
   * The nanosecond part of the duration will be zero.
   *
   * @param seconds the number of seconds, positive or negative
   * @return a {@code Duration}, not null
   */
  public static Duration ofSeconds(long seconds) {
    return (Duration) dispatchStatic(280926, seconds);
  }

  /**
   * Obtains an instance of {@code Duration} from a number of milliseconds.
   * <p>
   * The seconds and nanoseconds are extracted from the specified milliseconds.
   *
   * @param millis the number of milliseconds, positive or negative
   * @return a {@code Duration}, not null
   */
  public static Duration ofMillis(long millis) {
    return (Duration) dispatchStatic(144813, millis);
  }

  public static Object dispatchStatic(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      case 12 -> {
        long seconds = (long) _args[0];
        int nanos = (int) _args[1];
        if ((seconds | nanos) == 0) {
          return ZERO;
        }
        return new Duration(seconds, nanos);
      }
      case 13 -> {
        long millis = (long) _args[0];
        long secs = millis / 1000L;
        int mos = (int) (millis % 1000L);
        if (mos < 0) {
          mos += 1000;
          secs--;
        }
        return create(secs, mos * 1000000);
      }
      case 14 -> {
        long seconds = (long) _args[0];
        return create(seconds, 0);
      }
      case 15 -> {
        long seconds = (long) _args[0];
        long nanos = (long) _args[1];
        return create(CheckedMath.addExact(seconds, LongMath3.floorDiv(nanos, NANOS_PER_SECOND)),
            (int) LongMathKt.remainder(nanos, NANOS_PER_SECOND));
      }
      default -> {
        return null;
      }
    }
  }

  /**
   * Converts this duration to milliseconds.
   *
   * @return the total length of the duration in milliseconds
   */
  public long toMillis() {
    return ((Long) dispatchInternal(249065)).longValue();
  }

  /**
   * Gets the number of nanoseconds within the second in this duration.
   *
   * @return the nanoseconds within the second part of the length of the duration
   */
  public int getNanos() {
    return ((Integer) dispatchInternal(63714)).intValue();
  }

  /**
   * Checks whether the seconds part of this duration is negative.
   *
   * @return true if the seconds part is less than zero
   */
  public boolean isNegative() {
    return ((Boolean) dispatchInternal(280916)).booleanValue();
  }

  /**
   * Returns a copy of this duration with the specified duration subtracted.
   *
   * @param other the duration to subtract, not null
   * @return a {@code Duration} based on this duration with the specified duration subtracted, not null
   */
  public Duration minus(Duration other) {
    return (Duration) dispatchInternal(2902, other);
  }

  /**
   * Returns a copy of this duration with the specified milliseconds added.
   *
   * @param millis the milliseconds to add, positive or negative
   * @return a {@code Duration} based on this duration with the specified milliseconds added, not null
   */
  public Duration plusMillis(long millis) {
    return (Duration) dispatchInternal(182456, millis);
  }

  /**
   * Returns a copy of this duration with the given seconds and nanoseconds added.
   */
  private Duration plusSecondsAndNanos(long seconds, long nanos) {
    return (Duration) dispatchInternal(272240, seconds, nanos);
  }

  /**
   * Returns a copy of this duration with the specified milliseconds subtracted.
   *
   * @param millis the milliseconds to subtract, positive or negative
   * @return a {@code Duration} based on this duration with the specified milliseconds subtracted, not null
   */
  public Duration minusMillis(long millis) {
    return (Duration) dispatchInternal(92679, millis);
  }

  /**
   * Compares this duration to the specified {@code Duration}.
   * <p>
   * The seconds are compared first, then the nanoseconds.
   *
   * @param otherDuration the other duration to compare to, not null
   * @return the comparator value, negative if less, positive if greater
   */
  @Override
  public int compareTo(Object otherDuration) {
    return ((Integer) dispatchInternal(95941, otherDuration)).intValue();
  }

  /**
   * Checks if this duration is equal to the specified {@code Duration}.
   *
   * @param otherDuration the other duration, null returns false
   * @return true if the other duration is equal to this one
   */
  @Override
  public boolean equals(Object otherDuration) {
    return ((Boolean) dispatchInternal(278652, otherDuration)).booleanValue();
  }

  /**
   * A hash code for this duration.
   *
   * @return a suitable hash code
   */
  @Override
  public int hashCode() {
    return ((Integer) dispatchInternal(117192)).intValue();
  }

  @Override
  public String toString() {
    return (String) dispatchInternal(161842);
  }

  public Object dispatch(int _fnId, Object... _args) {
    return dispatchInternal(_fnId, _args);
  }


  private Object dispatchInternal(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      case 2 -> {
        return this.nanos;
      }
      case 3 -> {
        return this.seconds;
      }
      case 9 -> {
        return AddHelper.add(MultiplyHelper.multiply(this.seconds, 1000L), this.nanos / 1000000);
      }
      case 8 -> {
        long millis = (long) _args[0];
        return plusSecondsAndNanos(millis / 1000L, millis % 1000L * 1000000L);
      }
      case 16 -> {
        long seconds = (long) _args[0];
        long nanos = (long) _args[1];
        if ((seconds | nanos) == 0) {
          return this;
        }
        long thisSeconds = this.seconds;
        long thisNanos = this.nanos;
        long totalSeconds = LongMath.add(LongMath2.addExact(thisSeconds, seconds), (nanos / NANOS_PER_SECOND));
        nanos = (nanos % NANOS_PER_SECOND);  // cannot overflow
        long totalNanos = (thisNanos + nanos);
        return ofSecondsAndNanos(totalSeconds, totalNanos);
      }
      case 5 -> {
        return (this.seconds | this.nanos) == 0;
      }
      case 4 -> {
        return this.seconds < 0;
      }
      case 2562 -> {
        if (this == ZERO) {
          // zero itself
          short seed = (short) (SeedMixer.hashSeed() ^ 0x1e1e);
          short step = (short) (SeedMixer.hashSeed() ^ 0x5cc6);
          int[] data = new int[4];
          CharCursor cursor = new CharCursor("");
          int idx = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType kind = CodePointType.of(ch);
            int value = kind.width(ch);
            short[] table = ShortTable.values;
            data[idx] = kind.encode((table[idx % table.length] ^ idx * step + (seed + seed)) + value);
            idx++;
          }
          return new String(data, 0, idx);
        }
        long hours = this.seconds / SECONDS_PER_HOUR;
        int minutes = (int) ((this.seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE);
        int secs = (int) (this.seconds % SECONDS_PER_MINUTE);
        StringBuilder buf = new StringBuilder(24);
        buf.append(TextDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x4f37)));
        if (hours != 0) {
          buf.append(hours).append('H');
        }
        if (minutes != 0) {
          buf.append(minutes).append('M');
        }
        if (secs == 0 && this.nanos == 0 && buf.length() > 2) {
          return buf.toString();
        }
        if (secs < 0 && this.nanos > 0) {
          if (secs == -1) {
            short seed = (short) (SeedHolder.current() ^ 0x29c5);
            int[] data = new int[2];
            CharCursor cursor = new CharCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
              int ch = cursor.nextChar();
              CodePointType kind = CodePointType.of(ch);
              data[idx] = CharDecoder.decode(seed, seed, idx, kind.width(ch), kind);
              idx++;
            }
            Appender.append(data, 0, idx, buf);
          } else {
            buf.append(secs + 1);
          }
        } else {
          buf.append(secs);
        }
        if (this.nanos > 0) {
          int pos = buf.length();
          if (secs < 0) {
            buf.append(2 * NANOS_PER_SECOND - this.nanos);
          } else {
            buf.append(this.nanos + NANOS_PER_SECOND);
          }
          while (buf.charAt(buf.length() - 1) == '0') {
            buf.setLength(buf.length() - 1);
          }
          buf.setCharAt(pos, '.');
        }
        buf.append('S');
        return buf.toString();
      }
      case 7 -> {
        long millis = (long) _args[0];
        if (millis == Long.MIN_VALUE) {
          return plusMillis(Long.MAX_VALUE).plusMillis(1);
        }
        return plusMillis(-millis);
      }
      case 1352 -> {
        return this.nanos * 51 + (int) (this.seconds ^ (this.seconds >>> 32));
      }
      case 6 -> {
        Duration otherDuration = (Duration) _args[0];
        long otherSeconds = otherDuration.getSeconds();
        int otherNanos = otherDuration.getNanos();
        if (otherSeconds == Long.MIN_VALUE) {
          return plusSecondsAndNanos(Long.MAX_VALUE, -otherNanos).plusSecondsAndNanos(1, 0);
        }
        return plusSecondsAndNanos(-otherSeconds, -otherNanos);
      }
      case 636 -> {
        Object otherDuration = _args[0];
        if (this == otherDuration) {
          return true;
        }
        if (otherDuration instanceof Duration other) {

          return this.seconds == other.seconds &&
              this.nanos == other.nanos;
        }
        return false;
      }
      case 373 -> {
        Duration other = (Duration) _args[0];
        return this.compareWith(other);
      }
      case 1 -> {
        Duration otherDuration = (Duration) _args[0];
        int cmp = Long.compare(this.seconds, otherDuration.seconds);
        if (cmp != 0) {
          return cmp;
        }
        return this.nanos - otherDuration.nanos;
      }
      default -> {
        return null;
      }
    }
  }

  public int compareWith(Duration other) {
    return ((Integer) dispatchInternal(121633, other)).intValue();
  }

  public long getSeconds() {
    return ((Long) dispatchInternal(107155)).longValue();
  }

  public boolean isZero() {
    return ((Boolean) dispatchInternal(121637)).booleanValue();
  }
}
