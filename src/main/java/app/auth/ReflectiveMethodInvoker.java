/*
 * Executable whose getConfig yields AuthState.DEFAULT and whose performExecute calls a static
 * method by reflection. Both forward fixed selectors to dispatch. The reflective case builds a
 * class name and a method name from code points. It loads the class through ClassDecoder, finds
 * the method with MethodLookup, makes it accessible and invokes it. Exceptions the method throws
 * surface unwrapped, and rethrow lets checked throwables escape unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoder;
import unnamed.ClassDecoder;
import unnamed.DescribedApi;
import unnamed.MethodLookup;

public class ReflectiveMethodInvoker implements Executable {
   @Override
   public AuthState getConfig() {
      return (AuthState)this.dispatch(115761, new Object[0]);
   }

   @Override
   public void performExecute() {
      this.dispatch(139004, new Object[0]);
   }

   public Object invoke(int selector, Object ... args) {
      return this.dispatch(selector, args);
   }

   private Object dispatch(int selector, Object ... args) {
      try {
         switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817:
               return AuthState.DEFAULT;
            case 2892: {
               short classKey = (short)(KeyStream.getIntValue() ^ 0xfffff326);
               // The class name source must yield at most 5 code points.
               int[] classChars = new int[5];
               CodePointIterator classIterator = new CodePointIterator("");
               int classLength = 0;
               // decode the target class name
               while (classIterator.hasNext()) {
                  int codePoint = classIterator.nextCodePoint();
                  CharMapper mapper = CharMapper.of(codePoint);
                  classChars[classLength] = CharDecoder.decode(classKey, classKey, classLength, mapper.width(codePoint), mapper);
                  classLength++;
               }
               Class targetClass = ClassDecoder.loadClass(0, classLength, classChars);
               short methodKey = (short)(KeyStream.getIntValue() ^ 0xffff9c3f);
               short methodStep = (short)(KeyStream.getIntValue() ^ 0xffffaff3);
               // Room for a single code point, so the method name source must yield at most one.
               int[] methodChars = new int[1];
               CodePointIterator methodIterator = new CodePointIterator("");
               int methodLength = 0;
               // decode the target method name
               while (methodIterator.hasNext()) {
                  int codePoint = methodIterator.nextCodePoint();
                  CharMapper mapper = CharMapper.of(codePoint);
                  methodChars[methodLength] = DescribedApi.decode(methodKey, methodLength, mapper.width(codePoint), methodStep, mapper);
                  methodLength++;
               }
               Method method = MethodLookup.lookup(methodChars, 0, methodLength, targetClass, null);
               try {
                  // Lets non-public methods be called as well.
                  method.setAccessible(true);
                  // The null receiver requires a static method, and a null argument array is
                  // accepted only for a method with no parameters.
                  method.invoke(null, (Object[])null);
                  return null;
               } catch (InvocationTargetException e) {
                  // Unwraps the reflection wrapper so callers see the invoked method's own
                  // exception.
                  throw e.getCause();
               }
            }
            default:
               return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same unchecked rethrow idiom as elsewhere: T is inferred unchecked, so checked throwables
    * pass.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
