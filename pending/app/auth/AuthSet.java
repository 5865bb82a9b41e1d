/*
 * Holds a nullable flag and a set of Flag values, and answers FlagSet's accessors, equals,
 * hashCode and toString through one private switch. Each public method passes a fixed code to
 * handleSetCall. That method reduces the code modulo a divisor built from EntropySource.nextInt2()
 * and picks a case. Codes that match no case go on to FlagSet.dispatch. Equality accepts any
 * FlagSet and compares it by its isNullable and getTypes results.
 */
package app.auth;

import java.util.Set;

abstract class AuthSet extends FlagSet {
  private final boolean enabled;

  private final Set<Flag> entries;

  /**
   * A null types set is rejected: a message is built and handed to Validator.validate, then throw
   * null raises NullPointerException, so no instance is ever left with null entries.
   */
  public AuthSet(final boolean nullable, final Set<Flag> types) {
    this.enabled = nullable;
    if (types == null) {
      final short key = (short) (SeedSource.nextInt3() ^ 0x1307);
      final short factor = (short) (SeedSource.nextInt3() ^ 0x7724);
      final String message = Helpers.decodeString("", key, factor);
      Validator.validate(message);
      throw null;
    }
    this.entries = types;
  }

  @Override
  public Set<Flag> getTypes() {
    return (Set<Flag>) this.handleSetCall(231682);
  }

  @Override
  public boolean equals(final Object obj) {
    return (Boolean) this.handleSetCall(133852, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) this.handleSetCall(276472);
  }


  @Override
  public String toString() {
    return (String) this.handleSetCall(43106);
  }
  @Override
  public boolean isNullable() {
    return (Boolean) this.handleSetCall(280916);
  }

  @Override
  public Object dispatch(int variant, Object... params) {
    return handleSetCall(variant, params);
  }

  private Object handleSetCall(int variant, Object... params) {
    // The divisor is computed on each call from EntropySource.nextInt2(), so which case a given
    // code reaches depends on what that source returns.
    final int reduced = variant % (0x512bda34 ^ EntropySource.nextInt2());
    switch (reduced) {
      case 2:
        return this.entries;
      case 4:
        return this.enabled;
      case 636:
        // Starts as equal and is cleared on the first mismatch; the same reference counts as equal
        // and any non-FlagSet as unequal.
        int equal = 1;
        final Object other = params[0];
        if (other != this) {
          if (other instanceof FlagSet) {
            final FlagSet otherSet = (FlagSet) other;
            // Both the flag and the set must match; Set.equals compares elements whatever the
            // other set's implementation.
            if (this.enabled != otherSet.isNullable() || !this.entries.equals(otherSet.getTypes())) {
              equal = 0;
            }
          } else {
            equal = 0;
          }
        }
        return equal != 0;
      case 1352:
        // The flag maps to 1231 or 1237 (the values Boolean.hashCode uses), then is mixed with
        // 1000003 in int arithmetic that may wrap, and finally XORed with the set's hash.
        int flagHash = ((this.enabled ? 1231 : 1237) ^ 1000003) * 1000003;
        int hash = this.entries.hashCode();
        return flagHash ^ hash;
      case 2562:
        return SystemUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffa9f8))
            + this.enabled
            + ReflectionHelper3.decodeString(
                "", (short) (RandomSource.nextInt() ^ 0xfffff065), (short) (RandomSource.nextInt() ^ 0xffffe396))
            + this.entries
            + ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.getIntValue() ^ 0x8dc));
    }
    // Unmatched codes are handed to the parent's dispatch with the already reduced code.
    return super.dispatch(reduced, params);
  }
}
