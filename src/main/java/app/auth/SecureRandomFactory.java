/*
 * Searches the installed security providers for a SecureRandom. For each matching service it
 * reflectively calls a static two-argument method with the service's algorithm and provider.
 * Providers and their services are visited in order, and the first successful call's result is
 * returned. A NoSuchAlgorithmException from the call moves the search on, while any other failure
 * ends it. If every service is exhausted, it raises IllegalStateException carrying the last such
 * exception. All throwables leave through rethrow, so checked exceptions escape without being
 * declared.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import unnamed.CharDecoderE;

/** A non-instantiable utility class that creates SecureRandom instances from installed providers. */
public final class SecureRandomFactory {
  private static final String label;

  static {
    // Computed once, during class initialisation, from SeedSource and MaskSource values.
    int seed = SeedSource.nextInt3() ^ 0xbfcef0d6;
    label =
        Helpers.decodeString(
            "", (short) (MaskSource.value() ^ 0x1462), (short) (seed ^ MaskSource.value()));
  }

  private SecureRandomFactory() {}

  public static SecureRandom createSecureRandom() {
    try {
      final Provider[] providers;
      // Security.getProviders returns providers in preference order, so earlier providers are
      // tried first.
      providers = Security.getProviders();
      NoSuchAlgorithmException lastException = null;

      for (final Provider provider : providers) {
        for (final Provider.Service service : provider.getServices()) {
          // The service type to match is decoded afresh for every service; services of any other
          // type are skipped at the continue.
          short typeKey = (short) (MaskSource.value() ^ 0x27a);
          int[] typeChars = new int[12];
          CodePointIterator typeIterator = new CodePointIterator("");
          int typeLength = 0;
          while (typeIterator.hasNext()) {
            int codePoint = typeIterator.next();
            CodePointType codePointType = CodePointType.of(codePoint);
            typeChars[typeLength] =
                codePointType.encode((typeKey ^ typeLength) + codePointType.width(codePoint));
            typeLength++;
          }
          if (!new String(typeChars, 0, typeLength).equals(service.getType())) continue;
          final String algorithm = service.getAlgorithm();

          // Class lookups and getDeclaredMethod run for each matching service. A
          // ClassNotFoundException or NoSuchMethodException here is not caught inside the loop, so
          // it ends the whole search through the outer catch.
          final Class<?> targetClass =
              Class.forName(
                  ReflectionHelper3.decodeString(
                      "",
                      (short) (ShiftSource.value() ^ 0xd9c),
                      (short) (ShiftSource.value() ^ 0x2c98)));
          final Class<?>[] parameterTypes = new Class<?>[2];

          short nameKey = (short) (OffsetSource.value() ^ 0xffffe0c7);
          int[] nameChars = new int[16];
          CodePointIterator nameIterator = new CodePointIterator("");
          int nameLength = 0;
          while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CodePointType codePointType = CodePointType.of(codePoint);
            nameChars[nameLength] =
                CharDecoderE.decodeChar(
                    nameKey, nameLength, codePointType.width(codePoint), codePointType);
            nameLength++;
          }
          parameterTypes[0] = Class.forName(new String(nameChars, 0, nameLength));
          parameterTypes[1] =
              Class.forName(
                  ReflectionUtils3.shiftChars(
                      "",
                      (short) (ShiftSource.value() ^ 0x14ac),
                      (short) (ShiftSource.value() ^ 0xdb7)));
          // The argument order must match parameterTypes: the algorithm name first, then the
          // provider.
          final Object[] arguments = new Object[] {algorithm, provider};

          final Method method =
              targetClass.getDeclaredMethod(
                  ReflectiveInvoker15.decodeText(
                      "", (short) (SeedSource.nextInt3() ^ 0xffffa99e)),
                  parameterTypes);
          // setAccessible allows a non-public declared method to be invoked. Invoking with a null
          // receiver requires the target method to be static.
          method.setAccessible(true);
          try {
            return (SecureRandom) method.invoke(null, arguments);
          } catch (InvocationTargetException e) {
            // Unwrap the reflective failure; only a missing algorithm moves on to the next service
            try {
              throw e.getCause();
            } catch (NoSuchAlgorithmException ex) {
              // Only the most recent missing-algorithm failure is kept; earlier ones are
              // overwritten.
              lastException = ex;
            }
          }
        }
      }
      // Reached when no service succeeded, including when no service matched the type; in that
      // case the attached cause is null.
      throw new IllegalStateException(
          ProbeUtil.decodeString("", (short) (OffsetSource.value() ^ 0xffffd721)), lastException);
    } catch (Throwable thrown) {
      // Also catches the IllegalStateException thrown just above and passes it on unchanged.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site and the cast is erased, so the original
    // throwable, checked or not, is thrown as it is. The RuntimeException return type only lets
    // callers write throw rethrow(...).
    throw (T) thrown;
  }
}
