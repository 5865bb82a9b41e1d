/*
 * Immutable error value that holds a description, an error code, a server, an optional cause and
 * an optional HTTP error detail. Each accessor, and the equals, hashCode and toString overrides,
 * passes a fixed opcode to handle. handle switches on the opcode's remainder by a runtime-computed
 * modulus and returns the matching field or computed value. dispatch2 and invoke forward any
 * opcode unchanged. Remainders that match no case yield null.
 */
package app.auth;

import unnamed.HttpErrorResponse;
import unnamed.Appender;
import unnamed.CodePointAppender;
import unnamed.Config;
import unnamed.FlagMixerE;
import unnamed.RegistrationInput;

final class ProtocolError extends ErrorResponse4 {
  /**
   * description, errorCode and server are dereferenced directly in equals and hashCode, so they
   * must be non-null.
   */
  private final String description;
  private final Config errorCode;

  private final RegistrationInput server;
  /**
   * cause and detail may be null; equals and hashCode each handle null for these two.
   */
  private final Exception cause;
  private final HttpErrorResponse detail;

  private ProtocolError(String description,
                        Config errorCode,
                        RegistrationInput server,
                        Exception cause,
                        HttpErrorResponse detail) {
    this.description = description;
    this.errorCode = errorCode;
    this.server = server;
    this.cause = cause;
    this.detail = detail;
  }

  /**
   * Delegates to the private constructor and stores the five values exactly as given.
   */
  ProtocolError(String description, Config errorCode, RegistrationInput server, Exception cause,
                HttpErrorResponse detail, ConstructorAccess access) {
    this(description, errorCode, server, cause, detail);
  }

  // Every public member is routed through here; the remainder of the opcode selects the member.
  private Object handle(int opCode, Object... args) {
    int seedi = opCode % (MathUtils.computeSeed() ^ 0x512BDA34);

    switch (seedi) {
      // Builds the text form. Decoded label fragments are placed between description, errorCode,
      // server, cause and detail, in that order. StringBuilder.append prints a null cause or null
      // detail as null.
      case 2562: {
        StringBuilder sb = new StringBuilder();
        {
          short k1 = (short) (SeedMixer.hashSeed() ^ 0x1B4C);
          short k2 = (short) (SeedMixer.hashSeed() ^ 0x705F);
          final int[] mxCodes = new int[32];
          int mxCount = 0;
          final CharCursor mxIt = new CharCursor("");
          while (mxIt.hasNext()) {
            final int mxCp = mxIt.nextChar();
            final CodePointType mxClass = CodePointType.of(mxCp);
            final int mxW = mxClass.width(mxCp);
            mxCodes[mxCount] = mxClass.encode((mxW - (k1 ^ (mxCount * k2))));
            mxCount++;
          }
          Appender.appendChars(mxCodes, 0, mxCount, sb);
        }
        sb.append(description);
        {
          short k1 = (short) (RandomSource.nextInt() ^ 0xFFFFBE66);
          final int[] mxCodes = new int[12];
          int mxCount = 0;
          final CharCursor mxIt = new CharCursor("");
          while (mxIt.hasNext()) {
            final int mxCp = mxIt.nextChar();
            final CodePointType mxClass = CodePointType.of(mxCp);
            final int mxW = mxClass.width(mxCp);
            final short[] mxKeys = KeyTable.values;
            mxCodes[mxCount] = mxClass.encode((mxW - ((k1 + mxCount) ^ mxKeys[mxCount % mxKeys.length])));
            mxCount++;
          }
          Appender.appendChars(mxCodes, 0, mxCount, sb);
        }
        sb.append(errorCode);
        {
          short k1 = (short) (RandomSeed.seedInt() ^ 0x4E04);
          final int[] mxCodes = new int[9];
          int mxCount = 0;
          final CharCursor mxIt = new CharCursor("");
          while (mxIt.hasNext()) {
            final int mxCp = mxIt.nextChar();
            final CodePointType mxClass = CodePointType.of(mxCp);
            final int mxW = mxClass.width(mxCp);
            mxCodes[mxCount] = FlagMixerE.mix(k1, k1, mxCount, mxW, mxClass);
            mxCount++;
          }
          Appender.appendChars(mxCodes, 0, mxCount, sb);
        }
        sb.append(server);
        sb.append(ReflectionRunner.decode("", (short) (RandomSeed.seedInt() ^ 0x5440)));
        sb.append(cause);
        {
          short k1 = (short) (MathUtils.computeSeed() ^ 0xFFFFCCD8);
          short k2 = (short) (MathUtils.computeSeed() ^ 0xFFFF922E);
          final int[] mxCodes = new int[20];
          int mxCount = 0;
          final CharCursor mxIt = new CharCursor("");
          while (mxIt.hasNext()) {
            final int mxCp = mxIt.nextChar();
            final CodePointType mxClass = CodePointType.of(mxCp);
            final int mxW = mxClass.width(mxCp);
            final short[] mxKeys = KeyTable.values;
            mxCodes[mxCount] = mxClass.encode((mxW - ((k1 + (mxCount * k2)) ^ mxKeys[mxCount % mxKeys.length])));
            mxCount++;
          }
          Appender.appendChars(mxCodes, 0, mxCount, sb);
        }
        StringBuilder withDetail = sb.append(detail);
        {
          short k1 = (short) (NoiseSource.nextInt() ^ 0xFFFFD5F2);
          final int[] mxCodes = new int[1];
          int mxCount = 0;
          final CharCursor mxIt = new CharCursor("");
          while (mxIt.hasNext()) {
            final int mxCp = mxIt.nextChar();
            final CodePointType mxClass = CodePointType.of(mxCp);
            final int mxW = mxClass.width(mxCp);
            final short[] mxKeys = KeyTable.values;
            mxCodes[mxCount] = mxClass.encode((((k1 + k1) + mxCount) ^ mxKeys[mxCount % mxKeys.length]) + mxW);
            mxCount++;
          }
          return CodePointAppender.appendAndBuild(mxCodes, 0, mxCount, withDetail);
        }
      }

      case 2334: {
        return server;
      }

      case 640: {
        return errorCode;
      }

      // Compares through the ErrorResponse4 accessors, so any implementation holding equal values
      // matches. cause and detail match when both sides are null. The other three fields use
      // equals directly.
      case 636: {
        Object o = args[0];
        return (o == this
          || (o instanceof ErrorResponse4
            && this.description.equals(((ErrorResponse4) o).description())
            && this.errorCode.equals(((ErrorResponse4) o).errorCode())
            && this.server.equals(((ErrorResponse4) o).server())
            && (this.cause == null ? ((ErrorResponse4) o).getFailure() == null
              : this.cause.equals(((ErrorResponse4) o).getFailure()))
            && (this.detail == null ? ((ErrorResponse4) o).response() == null
              : this.detail.equals(((ErrorResponse4) o).response()))));
      }

      case 1: {
        return detail;
      }

      case 2: {
        return cause;
      }

      // Mixes the fields in the same order that equals compares them, multiplying by 1000003
      // before each XOR. A null cause or null detail contributes 0, so values that are equal also
      // hash alike.
      case 1352: {
        int h = 1;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= errorCode.hashCode();
        h *= 1000003;
        h ^= server.hashCode();
        h *= 1000003;
        h ^= (cause == null) ? 0 : cause.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        return h;
      }

      case 528: {
        return description;
      }

      default: {
        return null;
      }
    }
  }

  @Override
  public String description() { return (String) handle(104784); }

  @Override
  public boolean equals(Object o) { return (Boolean) handle(78828, o); }

  @Override
  public Config errorCode() { return (Config) handle(159920); }

  @Override
  public int hashCode() { return (Integer) handle(140360); }

  @Override
  public RegistrationInput server() { return (RegistrationInput) handle(257182); }

  @Override
  public String toString() { return (String) handle(25730); }

  @Override
  public HttpErrorResponse response() { return (HttpErrorResponse) handle(240369); }

  @Override
  public Exception getFailure() { return (Exception) handle(23170); }

  /**
   * Forwards the raw opcode to handle, so callers can reach any case directly.
   */
  @Override
  public Object dispatch2(int opCode, Object... args) { return handle(opCode, args); }

  @Override
  public Object invoke(int opCode, Object... args) { return handle(opCode, args); }
}
