package app.auth;

import unnamed.StringHelper;

/**
 * {@link ConfigAdapter2} wrapping a {@link GsonAdapters} source.
 */
abstract class WrappedValue extends ConfigAdapter2 {

  private final GsonAdapters value;

  public WrappedValue(final GsonAdapters file) {
    if (file != null) {
      this.value = file;
      return;
    }
    // null source: the decoded message is passed on
    final short mask = (short) (StringKey.value() ^ 0x5b3e);
    final int[] codePoints = new int[27];
    final CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      final int codePoint = reader.next();
      final CharCodec codec = CharCodec.of(codePoint);
      codePoints[length] = codec.encode(codec.width(codePoint) - (mask ^ length));
      length++;
    }
    StringHelper.fail(0, length, codePoints);
    throw null;
  }

  // Routes a call by its selector modulo the dispatch key.
  private Object route(final int selector, final Object... args) {
    final int branch = selector % (DispatchKey.value() ^ 0x512bda34);
    boolean result = true;
    if (branch != 1) {
      if (branch != 636) {
        if (branch != 1352) {
          if (branch != 2562) {
            return null;
          }
          return RuntimeProbe2.decodeString("",
              (short) (LabelKey.value() ^ 0xffffa92f)) + value + Helpers.decode("",
              (short) (LabelKey.value() ^ 0xffffc7f1), (short) (LabelKey.value() ^ 0xffff8794));
        }
        return value.hashCode() ^ 0xf4243;
      }
      final Object obj = args[0];
      if (obj != this) {
        if (obj instanceof ConfigAdapter2) {
          final ConfigAdapter2 oth = (ConfigAdapter2) obj;
          result = value.equals(oth.getSource());
        } else {
          result = false;
        }
      }
      return result;
    }
    return value;
  }

  @Override
  public boolean equals(final Object obj) {
    return (Boolean) route(93308, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) route(88232);
  }

  @Override
  public String toString() {
    return (String) route(193698);
  }

  @Override
  public GsonAdapters getSource() {
    return (GsonAdapters) route(147697);
  }

  @Override
  public Object invoke(final int selector, final Object... args) {
    return route(selector, args);
  }
}
