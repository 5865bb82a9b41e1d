/*
 * Stores an application id and a list of scope strings in final fields, and routes getAppId,
 * equals, hashCode and toString through one private handle method that picks a branch from the
 * remainder of a fixed id. The constructor accepts only a non-null id and non-null list, and
 * otherwise reports and throws. Equality accepts any AppInfo and compares through that object's
 * getAppId and getValues. invoke exposes handle to callers with any id.
 */
package app.auth;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.StringHelper;
import unnamed.CharDecoderE;

abstract class AppCredentials extends AppInfo {

  private final String appId;
  private final List<String> scopes;

  public AppCredentials(String appId, List<String> values) {
    // A null appId goes straight to the error path at the end, so values is checked only once
    // appId is present.
    if (appId != null) {
      this.appId = appId;
      if (values == null) {
        // For null values, a decoded message is passed to NullGuard.report, and then throw null
        // raises a NullPointerException, so no instance is created.
        NullGuard.report(StringUnmasker.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffa019),
            (short) (MersenneTwister.nextInt() ^ 0xffffe827)));
        throw null;
      }
      this.scopes = values;
      return;
    }
    // For a null appId, codes is filled with one entry per code point from the cursor, and
    // StringHelper.fail receives the filled count; throw null keeps the constructor from
    // completing normally.
    short key = (short) (SeedGenerator.getIntValue() ^ 0x795a);
    int[] codes = new int[10];
    CodePointCursor cursor = new CodePointCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      GlyphMapper mapper = GlyphMapper.of(point);
      codes[count] = CharDecoderE.unmask(key, count, mapper.width(point), mapper);
      count++;
    }
    StringHelper.fail(0, count, codes);
    throw null;
  }

  // Selects the operation from the remainder of the id.
  private Object handle(int id, Object... args) {
    // The divisor comes from EntropySource.nextInt2(). A remainder of 1 returns appId, 636 tests
    // equality, 1352 hashes and 2562 builds text; any other remainder returns null.
    int selector = id % (EntropySource.nextInt2() ^ 0x512bda34);
    boolean result = true;
    if (selector != 1) {
      if (selector != 636) {
        if (selector != 1352) {
          if (selector != 2562) {
            return null;
          }
          return StringUnscrambler.decode("", (short) (RandomGenerator.seedInt() ^ 0x5a2),
              (short) (RandomGenerator.seedInt() ^ 0x3751)) + appId
              + StringRestorer.decode("", (short) (EntropySource.nextInt2() ^ 0xffffa351)) + scopes
              + StringUnshifter.decode("", (short) (ShiftSource.nextInt() ^ 0x5197));
        }
        // Example: if appId.hashCode() is 0, then 0 ^ 0xf4243 gives 1000003, and multiplying by
        // 1000003 wraps the int to -721379959, before the scopes hash is XORed in.
        int hash = (appId.hashCode() ^ 0xf4243) * 1000003;
        return scopes.hashCode() ^ hash;
      }
      Object obj = args[0];
      // The same reference counts as equal without comparing any field.
      if (obj != this) {
        if (obj instanceof AppInfo) {
          AppInfo that = (AppInfo) obj;
          if (!appId.equals(that.getAppId()) || !scopes.equals(that.getValues())) {
            result = false;
          }
        } else {
          result = false;
        }
      }
      return result;
    }
    return appId;
  }

  @Override
  @SerializedName("appID")
  public String getAppId() {
    return (String) handle(266433);
  }

  @Override
  @SerializedName("")
  public List<String> getValues() {
    // Returns the stored list itself, which is the list given to the constructor.
    return scopes;
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) handle(41180, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(201176);
  }

  @Override
  public String toString() {
    return (String) handle(89442);
  }

  @Override
  public Object invoke(int id, Object... args) {
    // Passes any id and its arguments unchanged to handle.
    return handle(id, args);
  }
}
