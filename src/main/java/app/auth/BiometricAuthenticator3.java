/*
 * Abstract authenticator on AuthenticatorBase that drives a wrapped BiometricAuthenticator2 and
 * reports the outcome as AttestationInfo. Each member forwards a fixed selector to dispatch, which
 * switches on the selector's remainder modulo a divisor taken from EntropySource.nextInt2() at
 * call time. Remainders without a case go to super.invoke. A blocking authentication starts an
 * ErrorReportingTask tied to a fresh OutcomeHolder, gives the returned handle to the caller's
 * PausableAuthDelegate and waits for the outcome. An interruption becomes an error result, and
 * other throwables leave dispatch unchecked through rethrow.
 */
package app.auth;

import unnamed.AuthenticationHandle;
import unnamed.AuthenticatorPolicy;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.ContextHolder;
import unnamed.DescribedApi;
import unnamed.ErrorCode;
import unnamed.Registration;

public abstract class BiometricAuthenticator3<O> extends AuthenticatorBase {
  /**
   * Set once in the static initializer and used as the log tag by the AppLogger calls in dispatch.
   */
  private static String tag;
  private final BiometricAuthenticator2<O> authenticator;
  /**
   * Supplies the candidate set that the key lookup case searches.
   */
  private final ContextHolder<KeySource> keySource;
  /**
   * Passed, together with resultSink, into each ErrorReportingTask that listenForAuthentication
   * creates.
   */
  private final Registrar errorHandler;
  private final Dispatcher resultSink;

  static {
    tag = "";
    short key = (short)(EntropySource.nextInt2() ^ 0xfffffbcc);
    // The iterator must yield at most 26 code points, because each one is written into this fixed
    // array.
    int[] codePoints = new int[26];
    CodePointIterator iterator = new CodePointIterator("");
    int count = 0;
    // decode the log tag
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CharMapper mapper = CharMapper.of(codePoint);
      codePoints[count] = CharDecoder.decode(key, key, count, mapper.width(codePoint), mapper);
      count++;
    }
    // Only the first count entries are used, so unused slots do not reach the tag.
    tag = new String(codePoints, 0, count);
  }

  public BiometricAuthenticator3(TokenInfo tokenInfo, BiometricAuthenticator2<O> authenticator, ContextHolder<KeySource> keySource, Registrar errorHandler, Dispatcher resultSink) {
    super(tokenInfo, authenticator);
    this.authenticator = authenticator;
    this.keySource = keySource;
    this.errorHandler = errorHandler;
    this.resultSink = resultSink;
  }

  // Routes the members of this class through one selector-based switch.
  protected Object dispatch(int selector, Object ... args) {
    try {
      // Java's % keeps the sign of the selector, and the case reached depends on the divisor's
      // value when the call is made.
      int remainder = selector % (EntropySource.nextInt2() ^ 0x512bda34);
      switch (remainder) {
        // Handles an interruption: logs it, sets the interrupt flag again, and returns an
        // INTERRUPTED error result. The message joins a prefix, the key store's AAID and a suffix.
        case 1: {
          InterruptedException interruption = (InterruptedException)args[0];
          AppLogger.warnWithThrowable(tag, interruption);
          // Catching InterruptedException clears the thread's interrupt status, so it is restored
          // here for code further up the stack.
          Thread.currentThread().interrupt();
          ErrorCode code = ErrorCode.INTERRUPTED;
          StringBuilder builder = new StringBuilder();
          short key = (short)(SeedMixer.hashSeed() ^ 8080);
          int[] codePoints = new int[50];
          CodePointIterator iterator = new CodePointIterator("");
          int count = 0;
          // decode the error message prefix
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[count] = CharDecoderE.decode(key, count, mapper.width(codePoint), mapper);
            count++;
          }
          return AuthResult.fromError(code, builder.append(new String(codePoints, 0, count))
            .append(this.getKeyStore().getAaid().toString())
            .append(ReflectionUtils3.shiftChars("", (short)(SeedRotator.seedInt() ^ 13250), (short)(SeedRotator.seedInt() ^ 13481)))
            .toString());
        }
        // The body behind listenForAuthentication. args holds the request, a callback and the
        // delegate, in that order.
        case 2: {
          Object request = args[0];
          Runnable callback = (Runnable)args[1];
          PausableAuthDelegate delegate = (PausableAuthDelegate)args[2];
          // This holder goes into the task and is read back here after awaitReady, which links the
          // authenticator's callback to this waiting thread.
          OutcomeHolder outcome = new OutcomeHolder();
          ErrorReportingTask task = new ErrorReportingTask(outcome, callback, this.errorHandler, this.resultSink, this.getKeyStore().getAaid().toString(), null);
          AuthenticationHandle handle = this.authenticator.authenticate((O)request, task);
          // The handle reaches the delegate before this thread blocks, so the caller can act on
          // the running authentication meanwhile.
          delegate.setDelegate(handle);
          String message = KeyedTextDecoder.decode("", (short)(EntropySource.nextInt2() ^ 0xffffc46e));
          try {
            if (false) {
              throw (InterruptedException)null;
            }
            AppLogger.verbose(tag, message);
            // Blocks until the outcome is ready. On interruption, the catch returns
            // onInterrupted's error result instead of throwing.
            outcome.awaitReady();
          } catch (InterruptedException e) {
            return this.onInterrupted(e);
          }
          // Reached only once the outcome is ready. The handle is cancelled before the result is
          // read.
          handle.cancelAuthentication();
          // result() is unwrapped through OptionalOrThrowKt.orThrow with a LazyValueSupplier, and
          // the value is cast to AttestationInfo.
          return (AttestationInfo)OptionalOrThrowKt.orThrow(outcome.result(), new LazyValueSupplier());
        }
        // Builds the authenticator description. promptConfig re-enters dispatch with its own
        // selector, so this case makes a nested dispatch call.
        case 3:
          return AuthenticatorInfo.builder().withName(this.getKeyStore().getAaid().toString()).withFlag(this.isSupportedByHardware()).withEnabled(this.isSupportedByOs()).withPolicy(this.userEnrollment()).withOptions(this.promptConfig()).build();
        // Returns the channel of the first candidate whose state matches getRetryCount(), in the
        // Set's iteration order.
        case 9: {
          try {
            if (false) {
              throw (FidoUafException)null;
            }
            for (ExecutionContext candidate : this.keySource.get().getCandidates()) {
              if (candidate.getState() == this.getRetryCount()) {
                return candidate.getChannel();
              }
            }
          } catch (FidoUafException e) {
            ErrorCode code = ErrorCode.KEY_LOOKUP_FAILED;
            short key = (short)(SeedTable.nextInt() ^ 0xffff83d6);
            short step = (short)(SeedTable.nextInt() ^ 0xffffc4b2);
            int[] codePoints = new int[31];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            // decode the failure message
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharMapper mapper = CharMapper.of(codePoint);
              codePoints[count] = mapper.encode((count * step ^ key) + mapper.width(codePoint));
              count++;
            }
            String message = new String(codePoints, 0, count);
            throw new ReportException(code, message, e);
          }
          // Reached only when no candidate matched, and it ends in an IllegalStateException.
          short key = (short)(SeedGenerator.getIntValue() ^ 0x50e2);
          int[] codePoints = new int[61];
          CodePointIterator iterator = new CodePointIterator("");
          int count = 0;
          // decode the message for a missing candidate
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[count] = mapper.encode((key ^ count) + mapper.width(codePoint));
            count++;
          }
          String message = new String(codePoints, 0, count);
          throw new IllegalStateException(message);
        }
        default:
          // Passes the remainder, not the original selector, to the superclass.
          return super.invoke(remainder, args);
      }
    } catch (Throwable thrown) {
      // Rethrows every throwable, checked ones included, without wrapping it.
      throw rethrow(thrown);
    }
  }

   private static IllegalStateException newIllegalState() {
      return (IllegalStateException)dispatchStatic(31864, new Object[0]);
   }

   public static IllegalStateException createIllegalState() {
      return (IllegalStateException)dispatchStatic(194037, new Object[0]);
   }

   /**
    * Remainder 5 calls newIllegalState, which re-enters this method with another selector.
    * Remainder 8 builds and returns, without throwing, an IllegalStateException.
    */
   public static Object dispatchStatic(int selector, Object ... args) {
      switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
         case 5:
            return newIllegalState();
         case 8: {
            short key = (short)(KeyStream.getIntValue() ^ 0xfffff69c);
            short step = (short)(KeyStream.getIntValue() ^ 0xffffd2e7);
            // Holds at most 86 code points for the exception message.
            int[] codePoints = new int[86];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            // decode the exception message
            while (iterator.hasNext()) {
               int codePoint = iterator.nextCodePoint();
               CharMapper mapper = CharMapper.of(codePoint);
               codePoints[count] = DescribedApi.decode(key, count, mapper.width(codePoint), step, mapper);
               count++;
            }
            String message = new String(codePoints, 0, count);
            return new IllegalStateException(message);
         }
         default:
            return null;
      }
   }

  private Registration promptConfig() {
    return (Registration)this.dispatch(26073, new Object[0]);
  }

  public AttestationInfo listenForAuthentication(O request, Runnable callback, PausableAuthDelegate delegate) {
    return (AttestationInfo)this.dispatch(104258, request, callback, delegate);
  }

  public AuthenticatorPolicy getClient() {
    return (AuthenticatorPolicy)this.dispatch(23171, new Object[0]);
  }

  @Override
  public Object invoke(int selector, Object ... args) {
    return this.dispatch(selector, args);
  }

  public AttestationInfo onInterrupted(InterruptedException interruption) {
    return (AttestationInfo)this.dispatch(240369, interruption);
  }

  /**
   * T is inferred as an unchecked type at the call site, so a checked throwable passes without a
   * throws clause. The RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
