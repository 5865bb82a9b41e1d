/*
 * Holds a failure result made of a description, error code, server, session provider, and an
 * exception and HTTP error body that may be null. Every field is final and set once by the
 * constructor. Every accessor, equals, hashCode and toString passes an opcode to one private
 * dispatcher. That dispatcher picks its branch by the remainder of the opcode against
 * EntropySource.nextInt2() xor a fixed mask. equals accepts any HttpFailure5 and compares through
 * its accessors, not its fields.
 */
package app.auth;

import unnamed.HttpError;
import unnamed.CodePointAppender;
import unnamed.CodePointFinisher;
import unnamed.Config;
import unnamed.KeyMixer;
import unnamed.RegistrationInput;
import unnamed.SessionProvider;

final class OperationFailure extends HttpFailure5 {
  private final String description;

  private final Config errorCode;

  private final RegistrationInput server;

  private final SessionProvider sessionProvider;

  /**
   * May be null; equals, hashCode and toString each handle null here explicitly.
   */
  private final Exception exception;

  /**
   * May be null, with the same null handling as the exception.
   */
  private final HttpError httpError;

  private Object dispatch(final int opcode, final Object... args) {
    switch(opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
        return this.httpError;
      case 636:
      {
        Object obj = args[0];
        boolean result = true;
        if (obj != this) {
          // description, errorCode, server and sessionProvider are compared with equals without a
          // null check, so they must be non-null. The exception and HTTP error match only when
          // both sides are null or when they are equal.
          if (!(obj instanceof HttpFailure5)) {
            result = false;
          } else {
            HttpFailure5 that = (HttpFailure5) obj;
            if (this.description.equals(that.description()) && this.errorCode.equals(that.errorCode()) && this.server.equals(that.server()) && this.sessionProvider.equals(that.sessionProvider())) {
              if (this.exception == null ? that.getFailure() == null : this.exception.equals(that.getFailure())) {
                // The test is inverted so that result turns false only when the HTTP errors
                // differ. For example, when both are null the condition is false and result stays
                // true.
                if (this.httpError == null ? that.httpErrorBody() != null : !this.httpError.equals(that.httpErrorBody())) {
                  result = false;
                }
              } else {
                result = false;
              }
            } else {
              result = false;
            }
          } 
        } 
        return result;
      }
      case 528:
        return this.description;
      case 1352:
      {
        // Each field is mixed in by multiplying by 1000003 and then xoring its hash, with int
        // overflow wrapping silently. The first step gives 1 × 1000003 = 1000003, which is then
        // xored with the description's hash. A null exception or HTTP error adds 0. The fields
        // match those in equals, so equal OperationFailure instances hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.errorCode.hashCode();
        h *= 1000003;
        h ^= this.server.hashCode();
        h *= 1000003;
        h ^= this.sessionProvider.hashCode();
        h *= 1000003;
        h ^= ((this.exception == null) ? 0 : this.exception.hashCode());
        h *= 1000003;
        h ^= ((this.httpError == null) ? 0 : this.httpError.hashCode());
        return h;
      }
      case 2:
        return this.exception;
      case 2334:
        return this.server;
      case 2337:
        return this.sessionProvider;
      case 640:
        return this.errorCode;
      case 2562:
      {
        // Builds the text as a prefix decoded at run time, then each field in declaration order
        // with a decoded label before each one after the first, then a decoded suffix. A null
        // exception or HTTP error is appended as "null".
        StringBuilder sb = new StringBuilder();
        // decode the text that precedes the fields
        short key = (short)(EntropySource.nextInt2() ^ 0xffffd5ae);
        short step = (short)(EntropySource.nextInt2() ^ 0xfffff95f);
        int[] prefix = new int[46];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int c = cursor.next();
          CharMapper mapper = CharMapper.of(c);
          prefix[count] = mapper.encode(mapper.width(c) - (count * step ^ key));
          count++;
        }
        CodePointAppender.append(prefix, 0, count, sb);
        StringBuilder result = sb.append(this.description)
            .append(ReflectiveInvoker15.decodeText("",
                (short)(CipherSeed.value() ^ 0xfffffb72))).append(this.errorCode)
            .append(ProbeUtil.decodeString("",
                (short)(SeedGenerator.getIntValue() ^ 0x48d6))).append(this.server)
            .append(TextDecoder.decode("",
                (short)(MaskSeed.value() ^ 0xffffa680))).append(this.sessionProvider)
            .append(SystemUtil2.decodeText("",
                (short)(RandomGenerator.seedInt() ^ 0x5126), (short)(RandomGenerator.seedInt() ^ 0x2bc6)))
            .append(this.exception)
            .append(UiUtils.decode("",
                (short)(EntropySource.nextInt2() ^ 0xffffe786))).append(this.httpError);
        short suffixKey = (short)(SeedSource.nextInt3() ^ 0xdb9);
        int[] suffix = new int[1];
        StringCursor suffixCursor = new StringCursor("");
        int suffixCount = 0;
        while (suffixCursor.hasNext()) {
          int c = suffixCursor.next();
          CharMapper mapper = CharMapper.of(c);
          suffix[suffixCount] = mapper.encode(KeyMixer.mix(suffixKey, suffixKey, suffixKey, suffixCount, mapper.width(c)));
          suffixCount++;
        }
        return CodePointFinisher.appendAndBuild(suffix, 0, suffixCount, result);
      }
      default:
        return null;
    }
  }

  private OperationFailure(final String description,final Config errorCode,final RegistrationInput server,final SessionProvider sessionProvider,final Exception exception,final HttpError httpError) {
    this.description = description;
    this.errorCode = errorCode;
    this.server = server;
    this.sessionProvider = sessionProvider;
    this.exception = exception;
    this.httpError = httpError;
  }

  /**
   * Both dispatch2 and invoke expose the private dispatcher with its opcode and argument contract
   * unchanged.
   */
  public Object dispatch2(final int opcode, final Object... args) {
    return dispatch(opcode,args);
  }

  @Override
  public Object invoke(final int opcode, final Object... args) {
    return dispatch(opcode, args);
  }

  /**
   * The public constructor ignores its EmptyHolder30 argument and delegates to the private
   * six-argument constructor.
   */
  public OperationFailure(final String description,final Config errorCode,final RegistrationInput server,final SessionProvider sessionProvider,final Exception exception,final HttpError httpError,final EmptyHolder30 unused) {
    this(description, errorCode, server, sessionProvider, exception, httpError);
  }

  @Override
  public String description() {
    return (String) (dispatch(217728));
  }

  @Override
  public boolean equals(final Object obj) {
    return (Boolean) (dispatch(284444,obj));
  }

  @Override
  public Config errorCode() {
    return (Config) (dispatch(194672));
  }

  @Override
  public int hashCode() {
    return (Integer) (dispatch(96920));
  }

  @Override
  public RegistrationInput server() {
    return (RegistrationInput) (dispatch(135550));
  }

  @Override
  public SessionProvider sessionProvider() {
    return (SessionProvider) (dispatch(60257));
  }

  @Override
  public String toString() {
    return (String) (dispatch(92338));
  }

  @Override
  public HttpError httpErrorBody() {
    return (HttpError) (dispatch(20273));
  }

  @Override
  public Exception getFailure() {
    return (Exception) (dispatch(156386));
  }
}
