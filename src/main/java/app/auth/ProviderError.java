package app.auth;

import unnamed.Appender;
import unnamed.Config;
import unnamed.FlagMixerE;
import unnamed.SessionProvider;
import unnamed.StringCompleter;

final class ProviderError extends AbstractAuthResult {
  private final String errorDescription;
  private final Config code;
  private final SessionProvider provider;
  private final Exception cause;

  private ProviderError(
      String errorDescription,
      Config errorCode,
      SessionProvider sessionProvider,
      Exception cause) {
    this.errorDescription = errorDescription;
    code = errorCode;
    provider = sessionProvider;
    this.cause = cause;
  }

  ProviderError(String errorDescription, Config errorCode, SessionProvider sessionProvider, Exception cause,
                ConstructorAccess access) {
    this(errorDescription, errorCode, sessionProvider, cause);
  }

  @Override
  public String description() {
        return ((String) handle(43968));
    }

  @Override
  public Config errorCode() {
        return ((Config) handle(84624));
    }

  @Override
  public SessionProvider sessionProvider() {
        return ((SessionProvider) handle(193473));
    }

  @Override
  public Exception getFailure() {
        return ((Exception) handle(37650));
    }

  @Override
  public String toString() {
        return ((String) handle(92338));
    }

  @Override
  public boolean equals(Object o) {
        return ((boolean) handle(177292, o));
    }

  @Override
  public int hashCode() {
        return ((int) handle(131672));
    }

  private Object handle(int n, Object... args) {
    switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
      case 1352 -> {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= errorDescription.hashCode();
        h$ *= 1000003;
        h$ ^= code.hashCode();
        h$ *= 1000003;
        h$ ^= provider.hashCode();
        h$ *= 1000003;
        h$ ^= (cause == null) ? 0 : cause.hashCode();
        return h$;
      }
      case 640 -> {
        return code;
      }
      case 528 -> {
        return errorDescription;
      }
      case 2562 -> {
        StringBuilder builder = new StringBuilder();
        short headKey = (short) (SeedSource.nextInt3() ^ 0x683e);
        int[] head = new int[51];
        CharStream headStream = new CharStream("");
        int headLength = 0;
        while (headStream.hasNext()) {
          int c = headStream.nextChar();
          CharCodec charCodec = CharCodec.of(c);
          int value = charCodec.width(c);
          short[] table = KeyTable.values;
          head[headLength] = charCodec.encode(value - (table[headLength % table.length] ^ headKey + headLength));
          headLength++;
        }
        Appender.append(head, 0, headLength, builder);
        builder.append(errorDescription);
        short codeKey = (short) (SeedSource.nextInt3() ^ 0x7d27);
        int[] codeLabel = new int[12];
        CharStream codeStream = new CharStream("");
        int codeLength = 0;
        while (codeStream.hasNext()) {
          int c = codeStream.nextChar();
          CharCodec charCodec = CharCodec.of(c);
          codeLabel[codeLength] = FlagMixerE.decode(codeKey, codeKey, codeLength, charCodec.width(c), charCodec);
          codeLength++;
        }
        Appender.append(codeLabel, 0, codeLength, builder);
        StringBuilder result = builder.append(code)
            .append(TextDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x7d2d))).append(provider)
            .append(PairKeyDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x77c7), (short) (SeedGenerator.getIntValue() ^ 0x78ab))).append(cause);
        short tailKey = (short) (ConstantPool.hashSeed() ^ 0x5722);
        int[] tail = new int[1];
        CharStream tailStream = new CharStream("");
        int tailLength = 0;
        while (tailStream.hasNext()) {
          int c = tailStream.nextChar();
          CharCodec charCodec = CharCodec.of(c);
          int value = charCodec.width(c);
          short[] table = KeyTable.values;
          tail[tailLength] = charCodec.encode((table[tailLength % table.length] ^ tailKey + tailKey + tailLength) + value);
          tailLength++;
        }
        return StringCompleter.complete(tail, 0, tailLength, result);
      }
      case 2337 -> {
        return provider;
      }
      case 2 -> {
        return cause;
      }
      case 636 -> {
        Object o = args[0];
        if (o == this) {
          return true;
        }
        if (o instanceof AbstractAuthResult) {
          AbstractAuthResult that = (AbstractAuthResult) o;
          return (this.errorDescription.equals(that.description()))
               && (this.code.equals(that.errorCode()))
               && (this.provider.equals(that.sessionProvider()))
               && ((this.cause == null) ? (that.getFailure() == null) : this.cause.equals(that.getFailure()));
        }
        return false;
      }

    }
    return null;
  }

    @Override
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
