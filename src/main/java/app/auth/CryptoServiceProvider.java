/*
 * Checks whether the device is secure for cryptography and key-store validation, but only when the
 * server configuration enables the check in the debug flavour. The constructor requires a
 * KeyguardChecker and reads the flag only when the ServerConfig is an ApiEndpointConfig. Both
 * interface methods funnel into handle with fixed codes, and handle acts only when the code's
 * remainder against the DispatchKey-derived modulus is 2891. A secure device produces a verbose
 * log line; otherwise an info line is logged and WrappedException3 is thrown.
 */
package app.auth;

import java.util.Objects;

import unnamed.FlagMixerE;
import unnamed.ServerConfig;

public class CryptoServiceProvider implements CryptographyValidator {
  private static final String TAG;

  static {
    // TAG is assembled once per class load: each cursor character is mapped through its
    // CodePointType, reduced by (index * step) ^ key, and re-encoded into the code point array.
    short key = (short) (SeedSource.nextInt3() ^ 0xffffdfe0);
    short step = (short) (SeedSource.nextInt3() ^ 0xffff89d9);
    int[] codePoints = new int[29];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int next = cursor.nextChar();
      CodePointType type = CodePointType.of(next);
      codePoints[count] = type.encode(type.width(next) - (count * step ^ key));
      count += 1;
    }
    TAG = new String(codePoints, 0, count);
  }

  private final KeyguardChecker keyguardChecker;

  private final boolean debugFlavour;

  public CryptoServiceProvider(KeyguardChecker keyguardChecker, ServerConfig serverConfig) {
    // A null checker fails here at construction rather than later inside handle.
    this.keyguardChecker = Objects.requireNonNull(keyguardChecker);
    // Any other ServerConfig type, including null, leaves debugFlavour false, so handle never
    // checks.
    if ((serverConfig instanceof ApiEndpointConfig)) {
      this.debugFlavour = ((ApiEndpointConfig) serverConfig).enforceLockScreenCheckInDebugFlavor();
    } else {
      this.debugFlavour = false;
    }
  }

  // Only checks in the debug flavour: a secure device is logged, any other fails.
  private Object handle(int code, Object... args) {
    try {
      if (code % (DispatchKey.get() ^ 0x512bda34) != 2891 || !this.debugFlavour) {
        return null;
      }
      if (this.keyguardChecker.isDeviceSecure()) {
        LogWriter.verbose(TAG,
                ChunkReader.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x22D6)));
        return null;
      }
      String tag = TAG;
      Object[] formatArgs = new Object[0];
      // This message uses its own key and FlagMixerE.mixChar instead of the step-based arithmetic
      // used for TAG.
      short key = (short) (SeedGenerator.getIntValue() ^ 0x322);
      int[] codePoints = new int[31];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int next = cursor.nextChar();
        CodePointType type = CodePointType.of(next);
        codePoints[count] = FlagMixerE.mixChar(key, key, count, type.width(next), type);
        count += 1;
      }
      String message = new String(codePoints, 0, count);
      LogWriter.info(tag, message,
              formatArgs);
      // Thrown inside the try, so it is caught below and reaches the caller of
      // validateCryptographyServices or checkKeyStore unchanged.
      throw new WrappedException3(message, null);
    } catch (Throwable thrown) {
      // The caught object itself is rethrown, not wrapped, so callers see WrappedException3
      // directly.
      throw rethrow(thrown);
    }
  }

  @Override
  public void validateCryptographyServices() {
    handle(237211);
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  @Override
  public void checkKeyStore() {
    handle(167963);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
