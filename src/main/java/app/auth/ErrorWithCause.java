/*
 * Immutable failure value that holds a description and an optional Exception cause. Its equals and
 * hashCode work by value against any FailureResult4. Each override sends a token to dispatchLocal,
 * and the remainder selects the case that computes the answer.
 */
package app.auth;

import unnamed.Appender;

final class ErrorWithCause extends FailureResult4 {

  private final String desc;
  private final Exception cause;



  private ErrorWithCause(String desc, Exception cause) {
    this.desc = desc;
    this.cause = cause;
  }

  /**
   * Public constructor; the Placeholder argument is ignored.
   */
  public ErrorWithCause(String desc, Exception cause, Placeholder placeholder) {
    this(desc, cause);
  }

  private Object dispatchLocal(int _token, Object... _argv) {
    Object _result = null;
    // The token is reduced modulo 0x512bda34 XOR ConstantProvider.nextInt2(); an unmatched
    // remainder yields null.
    switch (_token % (0x512bda34 ^ ConstantProvider.nextInt2())) {
      case 1: {
        _result = cause;
        break;
      }
      case 528: {
        _result = desc;
        break;
      }
      // Equal when this is the same instance. Otherwise other must be a FailureResult4 with an
      // equal description() and an equal getFailure(), and a null cause matches only a null
      // failure. This allows equality with other FailureResult4 implementations.
      case 636: {
        Object other = _argv[0];
        _result = true;
        if (this != other) {
          _result = other instanceof FailureResult4;
          if ((boolean) _result) {
            FailureResult4 that = (FailureResult4) other;
            _result = desc.equals(that.description());
            if ((boolean) _result) {
              _result = cause == null ?
                  that.getFailure() == null :
                  cause.equals(that.getFailure());
            }
          }
        }
        break;
      }
      // For example, a description hash of 1 with a null cause gives (1 ^ 1000003) * 1000003 =
      // 1000002 * 1000003, which wraps to -722379962 as an int. XOR with 0 keeps that value.
      case 1352: {
        int _hashValue = desc.hashCode();
        _hashValue = (_hashValue ^ 1000003) * 1000003;
        _result = _hashValue ^ (cause != null ? cause.hashCode() : 0);
        break;
      }
      case 2562: {
        // Builds the text in order: a prefix, the description, a middle part produced code point
        // by code point, the cause, then a suffix.
        StringBuilder builder = new StringBuilder();
        builder.append(SystemUtil.decodeString("", (short) (SaltProvider.value() ^ 0x3c45)));
        builder.append(desc);
        short key = (short) (OffsetProvider.value() ^ 0xffff9434);
        short step = (short) (OffsetProvider.value() ^ 0xffffbcdc);
        int[] is = new int[16];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          is[i] = codec.encode((i * step ^ key) + codec.width(codePoint));
          i++;
        }
        Appender.appendCodePoints(is, 0, i, builder);
        _result = builder
            .append(cause)
            .append(ReflectionUtils.decodeLiteral("", (short) (PadProvider.value() ^ 0x74eb)))
            .toString();
        break;
      }
    }
    return _result;
  }

  @Override
  public String description() {return (String) dispatchLocal(6320);
  }

  @Override
  public boolean equals(Object other) {return (boolean) dispatchLocal(264172, other);
  }

  @Override
  public int hashCode() {return (int) dispatchLocal(267784);
  }

  @Override
  public String toString() {return (String) dispatchLocal(167634);
  }

  @Override
  public Exception getFailure() {return (Exception) dispatchLocal(234577);
  }

  @Override
  public Object dispatch(int _token, Object... _argv) {return dispatchLocal(_token, _argv);
  }
}
