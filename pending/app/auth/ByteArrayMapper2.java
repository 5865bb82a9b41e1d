/*
 * Turns a byte array into a parsed record built against the stored HashParams, with each call
 * routed through one keyed branch that returns null for any other key.
 */
package app.auth;

public final class ByteArrayMapper2 implements ThrowingFunction {
  public final HashParams source;

  public ByteArrayMapper2(HashParams hashParams) {
    this.source = hashParams;
  }

  private Object applyImpl(int key, Object... args) {
    // The key is reduced modulo a value derived from KeySalt, and only a remainder of 188 reaches
    // the parse. Every other remainder yields null without touching the arguments.
    if (key % (KeySalt.value() ^ 0x512bda34) != 188) {
      return null;
    }
    Object input = args[0];
    // The single argument is cast to byte[], so any other type fails here with a
    // ClassCastException.
    return LegacyStoreMigrator.parseRecord(this.source, (byte[]) input);
  }

  @Override
  public final Object apply(Object obj) {
    return applyImpl(34940, new Object[] {obj});
  }

  public Object dispatch(int key, Object... args) {
    return applyImpl(key, args);
  }
}
