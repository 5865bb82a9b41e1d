package app.auth;

import java.util.Set;

import unnamed.EventType;
import unnamed.StringHelper;

/**
 * Mutable builder that collects a name and a set of EventType scopes and yields a NamedSetHolder
 * once both are set. Each setter and build pass a fixed opcode to dispatch, which picks a branch
 * by the opcode's remainder against a value from EntropySource.nextInt2. Setters return this for
 * chaining, but on a null argument they report a message and return null. build checks both fields
 * and, if either is unset, gathers the missing ones for StateChecks.fail.
 */
class QueryBuilder5 extends AuthRequestBuilder5 {

  private String name;

  /**
   * The caller's set reference is stored as given, not copied.
   */
  private Set<EventType> tags;

  public QueryBuilder5() {}

  @Override
  public AuthRequestBuilder5 withName(String name) {
    return (AuthRequestBuilder5) dispatch(17378, name);
  }

  @Override
  public AuthRequestBuilder5 withScopes(Set<EventType> scopes) {
    return (AuthRequestBuilder5) dispatch(199827, scopes);
  }

  @Override
  public TypeAdapterHolder3 build() {
    return (TypeAdapterHolder3) dispatch(202721);
  }

  private Object dispatch(int opcode, Object... args) {
    switch ((opcode) % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 0x2:
        /* with name */ {
          String newName = (String) args[0];
          // A null name is rejected: the branch builds a message code point by code point, prints
          // it and returns null instead of the builder.
          if (newName != null) {
            this.name = newName;
            return this;
          }
          short key = (short) (0xffffbaa5 ^ EntropySource.nextInt2());
          short step = (short) (0xffffb6bd ^ EntropySource.nextInt2());
          {
            int[] chars = new int[13];
            int count = 0;
            for (CharCursor cursor = new CharCursor("");
                cursor.hasNext(); ) {
              int codePoint = cursor.nextChar();
              CodePointType type = CodePointType.of(codePoint);
              chars[count] = type.encode((count * step ^ key) + type.width(codePoint));
              count++;
            }
            StringHelper.printCodePoints(0, count, chars);
          }
          return null;
        }
      case 0x3: {
        /* with scopes */
        Set<EventType> newScopes = (Set<EventType>) args[0];
        if (newScopes != null) {
          this.tags = newScopes;
          return this;
        }
        // A null scope set is reported through Validator.validate and the branch returns null,
        // leaving tags unchanged.
        Validator.validate(ReflectionUtils.decodeLiteral("", (short) (SaltSource.nextInt() ^ 0x2a75)));
        return null;
      }
      case 0x1:
        /* build */ {
          if (this.name != null && this.tags != null) {
            return new NamedSetHolder(this.name, this.tags);
          }
          // Example: name set but tags still null means only the scopes piece is appended here.
          StringBuilder missing = new StringBuilder();
          if (this.name == null) {
            missing.append(RuntimeProbe2.decodeString("", (short) (0xffffe0d2 ^ KeyStream.getIntValue())));
          }
          if (this.tags == null) {
            missing.append(
                MethodNameDecoderB.decodeName(
                    "",
                    (short) (0x44d7 ^ RandomGenerator.seedInt()),
                    (short) (0x749d ^ RandomGenerator.seedInt())));
          }
          // The gathered names of unset fields go to StateChecks.fail with a decoded message, and
          // null is returned if that call returns.
          StateChecks.fail(SystemUtil.decodeString("", (short) (0xffff9c8a ^ KeyStream.getIntValue())), missing);
          return null;
        }
    }
    return null;
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }
}
