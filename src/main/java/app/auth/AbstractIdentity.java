/*
 * Holds four required values (an app id, a name, a facet id and a ChannelInfo) as an AppIdentity
 * with value equality, hashing and a text form. The constructor checks the arguments in order and
 * stops at the first null with a report and an exception. The accessors, equals, hashCode and
 * toString each pass a numeric code to one private dispatch switch, whose cases read the four
 * final fields.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;
import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.KeyMixer;
import unnamed.StringHelper;

abstract class AbstractIdentity extends AppIdentity {
  private final String appId;
  private final String name;
  private final String facetId;
  private final ChannelInfo settings;

  public AbstractIdentity(String appId, String name, String facetId, ChannelInfo settings) {
    // Checks run in the order appId, name, facetId, settings, and only the first null is reported,
    // so a built instance never holds a null field.
    if (appId != null) {
      this.appId = appId;
      if (name == null) {
        NullGuard.report(MessageDecoder.decode("", (short) (SaltSource.get() ^ 0xffff8f42)));
        // throw null raises a NullPointerException after the report, so the constructor never
        // returns normally on this path.
        throw null;
      }
      this.name = name;
      if (facetId != null) {
        this.facetId = facetId;
        if (settings == null) {
          NullGuard.report(TextDecoder.decode("", (short) (MaskSource.get() ^ 0xc65)));
          throw null;
        }
        this.settings = settings;
        return;
      }
      // facetId was null: build the message and report it
      short key = (short) (KeyStream.getIntValue() ^ 0xffff8624);
      // The message is built one code point at a time into a fixed 12-slot array, each point mixed
      // with the key and its index, and StringHelper.reportNull receives only the first i slots.
      int[] chars = new int[12];
      CodePointReader reader = new CodePointReader("");
      int i = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharCodec codec = CharCodec.of(c);
        chars[i] = codec.encode(KeyMixer.mix(key, key, key, i, codec.width(c)));
        i++;
      }
      StringHelper.reportNull(0, i, chars);
      throw null;
    }
    // appId was null: build the message and report it
    short key = (short) (KeyStream.getIntValue() ^ 0xffffe1f1);
    short step = (short) (KeyStream.getIntValue() ^ 0xffffdde5);
    // Same pattern for the appId message, with a 10-slot buffer and a second step value passed to
    // CharDecoder.unscramble.
    int[] chars = new int[10];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharCodec codec = CharCodec.of(c);
      chars[i] = CharDecoder.unscramble(key, i, codec.width(c), step, codec);
      i++;
    }
    StringHelper.reportNull(0, i, chars);
    throw null;
  }

  // Routes every public method through a single operation code.
  private Object dispatch(int k, Object... a) {
    switch (k % (EntropySource.nextInt2() ^ 0x512BDA34)) {
      case 1: return appId;
      case 2: return name;
      case 3: return settings;
      case 4: return facetId;
      case 2562: {
        // The text form alternates decoded separators with the fields: separator, appId,
        // separator, name, separator, facetId, separator, settings, closing text.
        StringBuilder builder = new StringBuilder();
        builder.append(ReflectUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x45CD), (short) (SeedMixer.hashSeed() ^ 0xC7D)));
        builder.append(appId);
        short key = (short) (MaskSource.get() ^ 0x592a);
        short step = (short) (MaskSource.get() ^ 0x4ea6);
        int[] chars = new int[12];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharCodec codec = CharCodec.of(c);
          chars[i] = CharDecoder.unmask(key, i, codec.width(c), step, codec);
          i++;
        }
        // Only the first i decoded code points are appended, so unused slots of the fixed array
        // never reach the text.
        Appender.appendCodePoints(chars, 0, i, builder);
        builder.append(name);
        short base = (short) (NoiseSource.get() ^ 0x3032);
        short factor = (short) (NoiseSource.get() ^ 0x21c5);
        int[] separatorChars = new int[10];
        CodePointReader separatorReader = new CodePointReader("");
        int j = 0;
        while (separatorReader.hasNext()) {
          int c = separatorReader.next();
          CharCodec codec = CharCodec.of(c);
          int decoded = codec.width(c);
          short[] table = KeyTable.entries;
          // Each separator point adds its width to a KeyTable entry picked by j modulo the table
          // length, so the table wraps when the text is longer than it.
          separatorChars[j] = codec.encode((table[j % table.length] ^ j * factor + (base + base)) + decoded);
          j++;
        }
        Appender.appendCodePoints(separatorChars, 0, j, builder);
        return builder.append(facetId)
            .append(ReflectionUtil.decodeName("", (short) (EntropySource.nextInt2() ^ 0xFFFFBBED)))
            .append(settings)
            .append(RuntimeProbe2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xFFFFF1AF)))
            .toString();
      }
      case 636: {
        // The same reference is equal at once, and a non-AppIdentity is unequal. Otherwise all
        // four values must match, with name compared against the other side's getRegion().
        boolean result = true;
        Object other = a[0];
        if (other != this) {
          if (other instanceof AppIdentity) {
            AppIdentity identity = (AppIdentity) other;
            // Own fields are never null after construction, so equals is called on them directly;
            // a null String from the other side just makes String.equals return false.
            if (!appId.equals(identity.getAppId()) || !name.equals(identity.getRegion())
                || !facetId.equals(identity.getFacetId()) || !settings.equals(identity.getSettings())) {
              result = false;
            }
          } else {
            result = false;
          }
        }
        return result;
      }
      case 1352:
        // Starts from appId.hashCode() XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs its hash. For example, with all four hashes 0 the result is 1000003
        // raised to the fourth power, wrapped in int arithmetic.
        return (((appId.hashCode() ^ 1000003) * 1000003 ^ name.hashCode()) * 1000003
                ^ facetId.hashCode())
            * 1000003
            ^ settings.hashCode();
    }
    return null;
  }

  @Override
  public boolean equals(Object a0) {
      return (boolean) dispatch(75932, a0);
    }

  @Override
  public int hashCode() {
      return (int) dispatch(102712);
    }

  @Override
  public String toString() {
      return (String) dispatch(69170);
    }

  @Override
  @SerializedName("appID")
  public String getAppId() {
      return (String) dispatch(40545);
    }

  @Override
  @SerializedName("facetID")
  public String getFacetId() {
      return (String) dispatch(202724);
    }

  @Override
  public Object dispatchInstance(int k, Object... a) {
    return dispatch(k, a);
  }

  @Override
  public ChannelInfo getSettings() {
        return (ChannelInfo) dispatch(43443);
      }

  @Override
  public String getRegion() {
      return (String) dispatch(234578);
    }
}
