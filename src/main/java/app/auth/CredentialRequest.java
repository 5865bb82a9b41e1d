/*
 * Immutable ServerResponse holding an authenticator, a name that may be null, and a list of
 * ExtensionsConfig. The constructor rejects a null authenticator or a null list. Equals, hashCode,
 * toString and most accessors go through dispatchRequest. In dispatchRequest, a key reduced
 * against an EntropySource value selects the case. getScopes is the exception: it returns the list
 * directly.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.StringHelper;

abstract class CredentialRequest extends ServerResponse {
  private final ServiceAdapter authenticator;

  private final String name;

  private final List<ExtensionsConfig> arguments;

  public CredentialRequest(ServiceAdapter authenticator, String name, List<ExtensionsConfig> arguments) {
    super();
    // A null authenticator falls through to the code after this block, which prints a built
    // message and throws.
    if (authenticator != null) {
      this.authenticator = authenticator;
      this.name = name;
      if (arguments != null) {
        this.arguments = arguments;
        return;
      }
      // A null list is passed to Validator with a built message before the throw.
      Validator.validate(MessageDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x725),
          (short) (SeedSource.nextInt3() ^ 0x3096)));
      // throw null raises a NullPointerException, so construction cannot complete without a list.
      throw null;
    }
    int[] codePoints = new int[11];
    short keyA = (short) (EntropySource.nextInt2() ^ 0xffffadaf);
    short keyB = (short) (EntropySource.nextInt2() ^ 0xffffbda3);
    int index = 0;
    CharCursor cursor = new CharCursor("");
    while (cursor.hasNext()) {
      int codePoint = cursor.nextChar();
      CodePointType type = CodePointType.of(codePoint);
      codePoints[index] = CharDecoderA.mix(keyA, index, type.width(codePoint), keyB, type);
      index++;
    }
    StringHelper.printCodePoints(0, index, codePoints);
    throw null;
  }

  private Object dispatchRequest(int a, Object... args) {
    switch (a % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2:
        return name;
      case 3:
        return new ConfigBuilder32(this);
      case 636:
        Object object = args[0];
        boolean flag0 = false;
        // An identical reference gives true. Otherwise the other object must be a ServerResponse
        // with an equal authenticator, an equal status (or both null), and equal scopes. Because
        // the other side is compared through ServerResponse accessors, a different subclass
        // holding the same values can compare equal.
        if (object != this) {
          if (object instanceof ServerResponse) {
            ServerResponse otherToken = (ServerResponse) object;
            if (authenticator.equals(otherToken.getAuthenticator())) {
              String str1 = name;
              if ((str1 == null ? otherToken.getStatus() == null : str1.equals(otherToken.getStatus()))
                  && arguments.equals(otherToken.getScopes())) {
                flag0 = true;
              }
            }
          }
        } else {
          flag0 = true;
        }
        return flag0;
      case 1352:
        // Combines the three fields with the multiplier 1000003, in the same order equals checks
        // them. A null name contributes 0, and int overflow simply wraps. Equal objects therefore
        // hash alike.
        return ((authenticator.hashCode() ^ 0xf4243) * 1000003
            ^ ((name != null) ? name.hashCode() : 0)) * 1000003 ^ arguments.hashCode();
      case 2562:
        // Joins these parts in order: a built prefix, the authenticator, a separator, the name, a
        // built middle piece, the list and a closing piece.
        StringBuilder builder = new StringBuilder();
        short keyA = (short) (RandomGenerator.seedInt() ^ 0x7761);
        short keyB = (short) (RandomGenerator.seedInt() ^ 0x7fc5);
        int[] prefix = new int[30];
        int prefixIndex = 0;
        CharCursor prefixCursor = new CharCursor("");
        while (prefixCursor.hasNext()) {
          int codePoint = prefixCursor.nextChar();
          CodePointType type = CodePointType.of(codePoint);
          prefix[prefixIndex] = CharDecoder.mix(keyA, prefixIndex, type.width(codePoint), keyB, type);
          prefixIndex++;
        }
        Appender.appendChars(prefix, 0, prefixIndex, builder);
        builder.append(authenticator);
        builder.append(
            ByteDecoder.decodeString("",
                (short) (RandomGenerator.seedInt() ^ 0x9f2),
                (short) (RandomGenerator.seedInt() ^ 0x106)));
        builder.append(name);
        short keyC = (short) (RandomSource.nextInt() ^ 0xffff8222);
        int[] middle = new int[13];
        int middleIndex = 0;
        CharCursor middleCursor = new CharCursor("");
        while (middleCursor.hasNext()) {
          int codePoint = middleCursor.nextChar();
          CodePointType type = CodePointType.of(codePoint);
          // Each middle code point is its width minus the key XORed with its position.
          middle[middleIndex] = type.encode((type.width(codePoint) - (keyC ^ middleIndex)));
          middleIndex++;
        }
        Appender.appendChars(middle, 0, middleIndex, builder);
        builder.append(arguments).append(
            RuntimeProbe2.decodeString("",
                (short) (SeedSource.nextInt3() ^ 0x6cae)));
        return builder.toString();
      case 2809:
        return authenticator;
    }
    return null;
  }

  @Override
  public boolean equals(Object a0) {
    return (Boolean) dispatchRequest(18012, a0);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchRequest(125880);
  }

  @Override
  public String toString() {
    return (String) dispatchRequest(225554);
  }

  @Override
  public ServiceAdapter getAuthenticator() {
    return (ServiceAdapter) dispatchRequest(14393);
  }

  @Override
  public String getStatus() {
    return (String) dispatchRequest(37650);
  }

  @Override
  public Object dispatch(int a, Object... args) {
    return this.dispatchRequest(a, args);
  }

  @Override
  public RequestBuilder27 getMetadata() {
    return (RequestBuilder27) dispatchRequest(72403);
  }

  @Override
  public List<ExtensionsConfig> getScopes() {
    // Returns the stored list itself rather than a copy, and without going through
    // dispatchRequest.
    return arguments;
  }
}
