/*
 * Describes a set of configuration options, six boolean flags plus an audience, an executor and a
 * policy, and converts them to and from one delimited string. describe packs the flags into a
 * single integer and joins it with the other three values using a separator built at call time.
 * parse splits a string on the literal PATTERN from the static initializer, recovers the flags by
 * bit tests and feeds every value into the builder. describe and both static entry points choose
 * their branch by the remainder of an action code modulo a KeySource-derived value.
 */
package app.auth;

import java.util.regex.Pattern;

public abstract class ConfigSpec {

  /**
   * Each flag is a distinct single bit, so summing them in handle gives the same value as OR-ing
   * them, and parse can test each bit on its own.
   */
  private static final int FLAG_OFFLINE = 1;
  private static final int FLAG_STRICT = 16;
  private static final int FLAG_VERBOSE = 32;
  private static final int FLAG_CACHE_ENABLED = 64;
  private static final int FLAG_RETRY = 128;
  private static final int FLAG_ENABLE_LOGGING = 256;

  private static final String NAME;
  private static final Pattern PATTERN;

  static {
    // NAME and PATTERN are computed once, when the class loads; PATTERN is the splitter parse
    // uses.
    NAME = ReflectionRunner.decode("", (short) (SeedSource.nextInt3() ^ 0xf83));
    short key = (short) (RandomSource.nextInt() ^ 0xffffe5a0);
    short step = (short) (RandomSource.nextInt() ^ 0xfffff563);
    int[] chars = new int[3];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int index = mapper.width(codePoint);
      short[] table = KeyTable.VALUES;
      chars[i] = mapper.encode(index - (table[i % table.length] ^ i * step + key));
      i++;
    }
    // The separator is matched literally.
    PATTERN = Pattern.compile(new String(chars, 0, i), Pattern.LITERAL);
  }

  public static RequestBuilder42 builder() {
    return (RequestBuilder42) staticDispatch(81101);
  }

  public static ConfigSpec parse(String encoded) {
    return (ConfigSpec) staticDispatch(11598, encoded);
  }

  public abstract boolean isOffline();

  public abstract String audience();

  public abstract Category policy();

  public abstract boolean isVerbose();

  public abstract boolean isRetry();

  public abstract boolean isCacheEnabled();

  public abstract boolean isEnableLogging();

  public abstract Key2 executor();

  public abstract boolean isStrict();

  public String describe() {
    return (String) handle(63721);
  }

  // Encodes the flags, audience, executor and policy joined by a separator.
  private Object handle(int action, Object... params) {
    if (action % (KeySource.value() ^ 0x512bda34) != 9) {
      return null;
    }
    // Example: with offline, verbose and retry set, options becomes 1 + 32 + 128 = 161, and the
    // other flags add nothing.
    int options = 0;
    if (isOffline()) {
      options += FLAG_OFFLINE;
    }
    if (isStrict()) {
      options += FLAG_STRICT;
    }
    if (isVerbose()) {
      options += FLAG_VERBOSE;
    }
    if (isCacheEnabled()) {
      options += FLAG_CACHE_ENABLED;
    }
    if (isRetry()) {
      options += FLAG_RETRY;
    }
    if (isEnableLogging()) {
      options += FLAG_ENABLE_LOGGING;
    }
    short key = (short) (ConstantProvider.nextInt2() ^ 0x76e5);
    int[] chars = new int[3];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int index = mapper.width(codePoint);
      short[] table = KeyTable.VALUES;
      chars[i] = mapper.encode((table[i % table.length] ^ key + key + i) + index);
      i++;
    }
    String sep = new String(chars, 0, i);
    // The output order is flags, audience, executor text and policy label, which matches the
    // indexes parse reads back.
    return options + sep + audience() + sep + executor().toText() + sep + policy().label();
  }

  public static Object staticDispatch(int action, Object... params) {
    switch (action % (KeySource.value() ^ 0x512bda34)) {
      case 13:
        return new OptionsBuilder();
      case 14:
        String encoded = (String) params[0];
        // parse needs at least four parts, or indexing throws ArrayIndexOutOfBoundsException.
        // parts[0], parts[2] and parts[3] must be decimal integers, or Integer.parseInt throws
        // NumberFormatException.
        String[] parts = PATTERN.split(encoded);
        int options = Integer.parseInt(parts[0]);
        // Example: 161 has bits 1, 32 and 128 set, so offline, verbose and retry come back true,
        // and strict, cacheEnabled and enableLog come back false.
        boolean offline = ((options & FLAG_OFFLINE) != 0);
        boolean strict = ((options & FLAG_STRICT) != 0);
        boolean verbose = ((options & FLAG_VERBOSE) != 0);
        boolean cacheEnabled = ((options & FLAG_CACHE_ENABLED) != 0);
        boolean retry = ((options & FLAG_RETRY) != 0);
        boolean enableLog = ((options & FLAG_ENABLE_LOGGING) != 0);
        String audience = parts[1];
        Key2 executor = Key2.fromId(Integer.parseInt(parts[2]));
        Category policy = Category.fromId(Integer.parseInt(parts[3]));

        // The builder comes from builder(), so this goes through staticDispatch a second time
        // before the parsed values are set on it.
        return builder()
            .setStrict(strict)
            .setVerbose(verbose)
            .setCacheEnabled(cacheEnabled)
            .setEnableLogging(enableLog)
            .setOffline(offline)
            .setRetry(retry)
            .setExecutor(executor)
            .setPolicy(policy)
            .setAudience(audience)
            .build();
    }
    return null;
  }

  public Object dispatch(int action, Object... params) {
    return handle(action, params);
  }
}
