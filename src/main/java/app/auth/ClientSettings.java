/*
 * Declares an abstract settings value with a name, optional raw data and a fail-if-unknown flag,
 * read and written through Gson. The static entry points route through dispatchStatic, which picks
 * a case from the key's remainder by a divisor read from KeyStream. One case builds a Gson type
 * adapter from the supplied Gson, and the other returns a new builder with its flag set to true.
 * Five string constants are computed once during class initialization.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

public abstract class ClientSettings {

  // Routes a static member key to its implementation.
  public static Object dispatchStatic(int key, Object... args) {
    switch (key % (KeyStream.getIntValue() ^ 0x512bda34)) {
      case 9: {
        // The Gson instance must be the first argument; a call without one throws
        // ArrayIndexOutOfBoundsException.
        Gson gson = (Gson) args[0];
        return new GsonAdapterHolder.GsonTypeAdapter(gson);
      }
      case 8: {
        return new AuthRequestBuilder4().withFlag(true);
      }
    }
    return null;
  }

  /**
   * The cast requires the routed case to return a ConfigBuilder23. A null result from an unmatched
   * key passes the cast unchanged.
   */
  public static ConfigBuilder23 instance() {
    return (ConfigBuilder23) dispatchStatic(156392);
  }

  public abstract Object dispatch2(int key, Object... args);

  public static TypeAdapter<ClientSettings> typeAdapter(Gson gson) {
    return (TypeAdapter<ClientSettings>) dispatchStatic(57929, gson);
  }

  public abstract String getName();

  /**
   * These annotations give the JSON keys "data" and "fail_if_unknown"; getName carries none, so it
   * keeps its default naming.
   */
  @SerializedName("data")
  public abstract String getRawData();

  @SerializedName("fail_if_unknown")
  public abstract boolean isFailIfUnknown();


  /**
   * Wraps the raw value with OptionalFactory6.ofNullable on every call instead of storing it.
   */
  public Optional<String> data() {
    return OptionalFactory6.ofNullable(getRawData());
  }

  public static final String PREFIX;
  public static final String SUFFIX;
  public static final String SEPARATOR;
  public static final String LABEL;
  public static final String TAG;

  static {
    PREFIX = ReflectionUtils3.shiftChars("", (short) (SeedSource.nextInt3() ^ 0x1b25050c ^ SeedGenerator.getIntValue()),
        (short) (SeedGenerator.getIntValue() ^ 0x7656));
    // Decode the suffix into code points.
    short key = (short) (SeedSource.nextInt3() ^ 0xe4dac45e ^ KeyStream.getIntValue());
    int[] codes = new int[34];
    CodePointIterator iterator = new CodePointIterator("");
    int count = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CharMapper mapper = CharMapper.of(codePoint);
      int index = mapper.width(codePoint);
      short[] table = KeyTable.KEYS;
      // Because + binds before ^, the offset is the table entry XOR (key + count). codes holds at
      // most 34 code points, which String(int[], int, int) then turns into SUFFIX.
      codes[count] = mapper.encode(index - (table[count % table.length] ^ key + count));
      count++;
    }
    SUFFIX = new String(codes, 0, count);
    SEPARATOR = NoopCrypto9.decodeString("", (short) (SeedSource.nextInt3() ^ 0x6db6));
    LABEL = ReflectionRunner.decode("", (short) (SeedGenerator.getIntValue() ^ 0x1108));
    int tagSeed = SeedShifter.value() ^ 0xede12c58;
    TAG = CharDecoderA.decodeChars("", (short) (SeedMixer.hashSeed() ^ 0x1f77), (short) (tagSeed ^ SeedMixer.hashSeed()));
  }
}
