/*
 * Implements AuthenticatorStatus as an immutable set of nine boolean flags with value semantics.
 * Each accessor, equals, hashCode and toString hands a fixed key to the private decode method.
 * There the key's remainder by a divisor read from KeyStream selects a case, and dispatch exposes
 * that routing to other code. The hash, the printed form and equality all visit the flags in the
 * same order: retry, cache, compress, verbose, strict, secure transport, debug logging, auto
 * refresh and track usage.
 */
package app.auth;

import unnamed.Appender;
import unnamed.MixedShift;
import unnamed.OffsetShift;
import unnamed.StringFinisher;
import unnamed.XorShift;

final class FeatureFlags extends AuthenticatorStatus {

  /**
   * Unboxes decode's result, so the key must land on the equality case. A key matching no case
   * makes decode return null, and this unboxing would then throw NullPointerException.
   */
  @Override
  public boolean equals(Object obj) {
    return (boolean) decode(145436, obj);
  }

  @Override
  public int hashCode() {
    return (int) decode(285160);
  }

  // Routes a member key to its implementation.
  private Object decode(int key, Object... args) {
    switch (key % (KeyStream.getIntValue() ^ 0x512bda34)) {
      case 1352: {
        // Each flag contributes 1231 when true and 1237 when false, as Boolean.hashCode does, and
        // is mixed in with the multiplier 1000003 and int wraparound. For example, with
        // retryEnabled false the first step is 1237 ^ 1000003 = 1001110, which is then multiplied
        // by 1000003.
        int accu = ((retryEnabled ? 1231 : 1237) ^ 1000003) * 1000003;
        accu ^= cacheEnabled ? 1231 : 1237;
        accu *= 1000003;
        accu ^= compressEnabled ? 1231 : 1237;
        accu *= 1000003;
        accu ^= verboseEnabled ? 1231 : 1237;
        accu *= 1000003;
        accu ^= strictMode ? 1231 : 1237;
        accu *= 1000003;
        accu ^= secureTransport ? 1231 : 1237;
        accu *= 1000003;
        accu ^= debugLogging ? 1231 : 1237;
        accu *= 1000003;
        accu ^= autoRefresh ? 1231 : 1237;
        accu *= 1000003;
        // The test is negated but maps the same way: true still gives 1231 and false gives 1237.
        accu ^= !trackUsage ? 1237 : 1231;
        return accu;
      }
      // Cases 1 to 9 each return one flag, boxed as a Boolean for the accessor to unbox.
      case 1: {
        return trackUsage;
      }
      case 2: {
        return verboseEnabled;
      }
      case 3: {
        return strictMode;
      }
      case 4: {
        return debugLogging;
      }
      case 5: {
        return compressEnabled;
      }
      case 6: {
        return cacheEnabled;
      }
      case 7: {
        return retryEnabled;
      }
      case 8: {
        return secureTransport;
      }
      case 9: {
        return autoRefresh;
      }
      case 2562: {
        // The printed form alternates a decoded label with each flag's true or false text, in
        // field order, and ends with a closing suffix.
        StringBuilder sb = new StringBuilder();
        // Each block decodes one label into code points and appends it.
        {
          short labelKey = (short) (KeyStream.getIntValue() ^ 0xffffb11d);
          short step = (short) (KeyStream.getIntValue() ^ 0xffffcd55);
          int[] codes = new int[39];
          CodePointIterator iterator = new CodePointIterator("");
          int count = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // Since * binds before ^, the offset here is (count * step) XOR labelKey, and the key
            // table is not used. Up to 39 code points fit.
            codes[count] = mapper.encode(mapper.width(codePoint) - (count * step ^ labelKey));
            count++;
          }
          Appender.append(codes, 0, count, sb);
        }
        sb.append(retryEnabled);
        {
          short labelKey = (short) (RandomGenerator.seedInt() ^ 0xffffb0db);
          int[] codes = new int[12];
          CodePointIterator iterator = new CodePointIterator("");
          int count = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.width(codePoint);
            short[] table = KeyTable.KEYS;
            // The offset is the table entry XOR (labelKey + count); the buffer holds at most 12
            // code points.
            codes[count] = mapper.encode(index - (table[count % table.length] ^ labelKey + count));
            count++;
          }
          Appender.append(codes, 0, count, sb);
        }
        sb.append(cacheEnabled);
        {
          short labelKey = (short) (SeedBlender.value() ^ 0xffffaf82);
          int[] codes = new int[13];
          CodePointIterator iterator = new CodePointIterator("");
          int count = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // MixedShift receives the same key twice, along with the position and the mapped
            // index; the buffer holds at most 13 code points.
            codes[count] = MixedShift.apply(labelKey, labelKey, count, mapper.width(codePoint), mapper);
            count++;
          }
          Appender.append(codes, 0, count, sb);
        }
        sb.append(compressEnabled);
        sb.append(ReflectionRunner.decode("", (short) (SeedBlender.value() ^ 0xffff88a0)));
        sb.append(verboseEnabled);
        sb.append(CharDecoderA.decodeChars("", (short) (SeedGenerator.getIntValue() ^ 0x563c), (short) (SeedGenerator.getIntValue() ^ 0x5b4c)));
        sb.append(strictMode);
        {
          short labelKey = (short) (SeedShifter.value() ^ 0x734b);
          int[] codes = new int[24];
          CodePointIterator iterator = new CodePointIterator("");
          int count = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.width(codePoint);
            short[] table = KeyTable.KEYS;
            // The offset is the table entry XOR (2 * labelKey + count), and it is added to the
            // index instead of subtracted as in the other blocks. At most 24 code points fit.
            codes[count] = mapper.encode((table[count % table.length] ^ labelKey + labelKey + count) + index);
            count++;
          }
          Appender.append(codes, 0, count, sb);
        }
        sb.append(secureTransport);
        sb.append(StringDecoderA.decodeChars("", (short) (SeedMixer.hashSeed() ^ 0x2d9f)));
        sb.append(debugLogging);
        sb.append(TextDecoder.decode("", (short) (SeedBlender.value() ^ 0xffffff5b)));
        sb.append(autoRefresh);
        {
          short labelKey = (short) (SeedFolder.value() ^ 0xffff81e2);
          short step = (short) (SeedFolder.value() ^ 0xfffff71c);
          int[] codes = new int[20];
          CodePointIterator iterator = new CodePointIterator("");
          int count = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // OffsetShift takes the key, position, mapped index and step; the buffer holds at most
            // 20 code points.
            codes[count] = OffsetShift.apply(labelKey, count, mapper.width(codePoint), step, mapper);
            count++;
          }
          Appender.append(codes, 0, count, sb);
        }
        // append returns sb itself, so tail is the same builder with the last flag already
        // written.
        StringBuilder tail = sb.append(trackUsage);
        short tailKey = (short) (SeedGenerator.getIntValue() ^ 0x66af);
        short tailStep = (short) (SeedGenerator.getIntValue() ^ 0x468);
        int[] tailCodes = new int[1];
        CodePointIterator tailIterator = new CodePointIterator("");
        int tailCount = 0;
        while (tailIterator.hasNext()) {
          int codePoint = tailIterator.nextCodePoint();
          CharMapper mapper = CharMapper.of(codePoint);
          // The suffix buffer has room for one code point only.
          tailCodes[tailCount] = XorShift.apply(tailKey, tailCount, mapper.width(codePoint), tailStep, mapper);
          tailCount++;
        }
        return StringFinisher.finish(tailCodes, 0, tailCount, tail);
      }
      case 636: {
        Object obj = args[0];
        // Identity short-circuits to true. Otherwise any AuthenticatorStatus matches when all nine
        // flags agree through its accessors, and null or other types give false.
        return obj == this ? true : obj instanceof AuthenticatorStatus ? this.retryEnabled == ((AuthenticatorStatus)obj).retryEnabled() && this.cacheEnabled == ((AuthenticatorStatus)obj).cacheEnabled() && this.compressEnabled == ((AuthenticatorStatus)obj).compressEnabled() && this.verboseEnabled == ((AuthenticatorStatus)obj).verboseEnabled() && this.strictMode == ((AuthenticatorStatus)obj).strictMode() && this.secureTransport == ((AuthenticatorStatus)obj).secureTransport() && this.debugLogging == ((AuthenticatorStatus)obj).debugLogging() && this.autoRefresh == ((AuthenticatorStatus)obj).autoRefresh() && this.trackUsage == ((AuthenticatorStatus)obj).trackUsage() : false;
      }
    }
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public String toString(){
    return (String) decode(225554);
  }
  /** {@inheritDoc} */
  @Override
  public boolean strictMode(){
    return (boolean) decode(40547);
  }
  /** {@inheritDoc} */
  @Override
  public boolean debugLogging(){
    return (boolean) decode(124532);
  }
  /** {@inheritDoc} */
  @Override
  public boolean autoRefresh(){
    return (boolean) decode(165081);
  }
  /** {@inheritDoc} */
  @Override
  public boolean trackUsage(){
    return (boolean) decode(272225);
  }
  /** {@inheritDoc} */
  @Override
  public boolean retryEnabled(){
    return (boolean) decode(272231);
  }
  /** {@inheritDoc} */
  @Override
  public boolean verboseEnabled(){
    return (boolean) decode(98466);
  }
  /** {@inheritDoc} */
  @Override
  public boolean compressEnabled(){
    return (boolean) decode(86885);
  }
  /** {@inheritDoc} */
  @Override
  public boolean secureTransport(){
    return (boolean) decode(133224);
  }
  /** {@inheritDoc} */
  @Override
  public boolean cacheEnabled(){
    return (boolean) decode(75302);
  }

  /**
   * Passes args through unchanged, so callers reach the same cases as the accessors.
   */
  @Override
  public Object dispatch(int key, Object... args) {
    return decode(key, args);
  }

  private final boolean retryEnabled;
  private final boolean cacheEnabled;
  private final boolean compressEnabled;
  private final boolean verboseEnabled;
  private final boolean strictMode;
  private final boolean secureTransport;
  private final boolean debugLogging;
  private final boolean autoRefresh;
  private final boolean trackUsage;

  /**
   * Stores the flags exactly as given; no combination of flags is rejected.
   */
  private FeatureFlags(
      boolean retryEnabled, boolean cacheEnabled, boolean compressEnabled, boolean verboseEnabled, boolean strictMode, boolean secureTransport,
      boolean debugLogging, boolean autoRefresh, boolean trackUsage
  ) {
    this.retryEnabled = retryEnabled;
    this.cacheEnabled = cacheEnabled;
    this.compressEnabled = compressEnabled;
    this.verboseEnabled = verboseEnabled;
    this.strictMode = strictMode;
    this.secureTransport = secureTransport;
    this.debugLogging = debugLogging;
    this.autoRefresh = autoRefresh;
    this.trackUsage = trackUsage;
  }

  /** The constructor a builder calls; the last argument only marks the call (always null). */
  FeatureFlags(
      boolean retryEnabled, boolean cacheEnabled, boolean compressEnabled, boolean verboseEnabled, boolean strictMode, boolean secureTransport,
      boolean debugLogging, boolean autoRefresh, boolean trackUsage, Object marker
  ) {
    this(retryEnabled, cacheEnabled, compressEnabled, verboseEnabled, strictMode, secureTransport, debugLogging, autoRefresh, trackUsage);
  }
}
