/*
 * Acts as an Executable whose getConfig is AuthState.INITIAL. performExecute rebuilds a class name
 * and a method name from encoded character streams, resolves them through ClassDecoder and
 * MethodLookup, and invokes the method with a null receiver. Any failure, including the target
 * method's own exception, leaves unchanged as an undeclared throw.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoder;
import unnamed.ClassDecoder;
import unnamed.KeyedCharDecoder;
import unnamed.MethodLookup;

/**
 * ReflectiveCaller3 resolves a class and one of its static methods by reflection and calls it without arguments.
 */
public class ReflectiveCaller3 implements Executable {

  @Override
  public void performExecute() {
    try {
      short classKey = (short) (KeyProviderE.seed() ^ 0x27cd);
      int[] classCodes = new int[5];
      CodeReader classReader = new CodeReader("");
      int classLength = 0;
      while (classReader.hasNext()) {
        int code = classReader.next();
        CharCodec codec = CharCodec.of(code);
        classCodes[classLength] = CharDecoder.decode(classKey, classKey, classLength, codec.width(code), codec);
        classLength++;
      }
      // classCodes has room for 5 characters. classLength counts those actually produced and
      // bounds the range passed to ClassDecoder.
      Class executableClass = ClassDecoder.decode(0, classLength, classCodes);
      short methodKey = (short) (TertiarySeed.seed() ^ 0x5764);
      short methodMask = (short) (TertiarySeed.seed() ^ 0x4ec6);
      int[] methodCodes = new int[1];
      CodeReader methodReader = new CodeReader("");
      int methodLength = 0;
      while (methodReader.hasNext()) {
        int code = methodReader.next();
        CharCodec codec = CharCodec.of(code);
        methodCodes[methodLength] = KeyedCharDecoder.decode(methodKey, methodLength, codec.width(code), methodMask, codec);
        methodLength++;
      }
      Method mainMethod = MethodLookup.find(methodCodes, 0, methodLength, executableClass, null);
      try {
        // setAccessible allows a non-public method to be called, and a null receiver works only
        // for a static method.
        mainMethod.setAccessible(true);
        mainMethod.invoke(null);
      } catch (InvocationTargetException e) {
        // Unwraps InvocationTargetException so callers see the target method's own exception, not
        // the reflection wrapper.
        throw e.getCause();
      }
    } catch (Throwable throwable) {
      // rethrow never returns; it throws the throwable itself, and the throw keyword here only
      // satisfies the compiler. Checked exceptions therefore leave performExecute without being
      // declared.
      throw rethrow(throwable);
    }
  }

  @Override
  public AuthState getConfig() {
    return AuthState.INITIAL;
  }

  public Object invoke(int invokeId, Object... args) {
    int index = invokeId % (DispatchKey.seed() ^ 0x512bda34);
    // Remainder 2817 returns the config. 2892 runs performExecute and returns null, and any other
    // remainder returns null.
    if (index == 2817) {
      return getConfig();
    }
    if (index == 2892) {
      performExecute();
    }
    return null;
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable object is thrown unchanged.
    throw (T) thrown;
  }
}
