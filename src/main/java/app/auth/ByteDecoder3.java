/*
 * Serves as a ThrowingFunction whose apply passes its byte array through dispatch to
 * LegacyStoreMigrator.toBase64; unmatched remainders return null.
 */
package app.auth;

public final class ByteDecoder3 implements ThrowingFunction {

  private Object dispatch(int methodOrdinal, Object... args) {
    switch (methodOrdinal % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 188: {
        return LegacyStoreMigrator.toBase64((byte[]) args[0]);
      }
    }
    return null;
  }

  @Override
  public final Object apply(Object bytes) {
    return dispatch(263724, bytes);
  }

  public Object dispatchInvoke(int methodOrdinal, Object... args) {
    return dispatch(methodOrdinal, args);
  }
}
