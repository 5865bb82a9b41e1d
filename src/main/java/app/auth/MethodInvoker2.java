/*
 * Loads a class and a static method whose names are built at run time from character codes, then
 * calls that method with no arguments and lets any exception it throws escape unchecked. getConfig
 * returns the shared AuthState.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ClassDecoder;
import unnamed.FlagMixerE;
import unnamed.MethodLookup;

public class MethodInvoker2
    implements
    Executable
{

  @Override
  public void performExecute() {
    try {
      short key = (short) (KeyProviderC.getIntValue() ^ 0xffffb0aa);
      int[] codes = new int[5];
      CodeReader reader = new CodeReader("");
      int count = 0;
      while (reader.hasMore()) {
        int next = reader.nextCode();
        CharCodec codec = CharCodec.of(next);
        int value = codec.width(next);
        short[] table = KeyTable.values;
        codes[count] = codec.encode(value - (table[count % table.length] ^ key + count));
        count++;
      }
      final Class<?> cls  = ClassDecoder.decode(0, count, codes);

      short nameKey = (short) (KeySource.getIntValue() ^ 0xffffb6e4);
      int[] nameCodes = new int[1];
      CodeReader nameReader = new CodeReader("");
      int nameCount = 0;
      while (nameReader.hasMore()) {
        int next = nameReader.nextCode();
        CharCodec codec = CharCodec.of(next);
        nameCodes[nameCount] = FlagMixerE.decodeChar(nameKey, nameKey, nameCount, codec.width(next), codec);
        nameCount++;
      }
      // The method is looked up on cls and invoked with a null target, so it must be static and
      // take no parameters.
      Method method = MethodLookup.lookup(nameCodes, 0, nameCount, cls, null);
      try {
        method.setAccessible(true);
        method.invoke(null, null);
      }
      catch (InvocationTargetException ex) {
        throw ex.getCause();
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Throws any Throwable, checked or not, without wrapping, because the cast to T is unchecked;
   * the RuntimeException return type lets callers write throw rethrow(t).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  @Override
  public AuthState getConfig() {
    return AuthState.state;
  }
}
