/*
 * Holds an account and a label as one immutable value, exposed through the Descriptor5 accessors.
 * Every public method calls dispatchValue with a fixed selector. The remainder of that selector,
 * taken modulo a value from EntropySource, picks a branch that returns a field, compares, hashes
 * or builds the text form. Equality and the hash both depend only on the account and the label, so
 * two instances with equal pairs are equal and share a hash.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderE;

final class AccountLabel extends Descriptor5 {
  private final Metadata account;
  private final String label;

  public AccountLabel(Metadata account, String label) {
    // A null account is reported through Validator and then `throw null` raises a
    // NullPointerException. The label is checked only after the account has been assigned.
    if (account == null) {
      Validator.validate(
          ClassNameDecoderB.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x68B3),
              (short) (SeedGenerator.getIntValue() ^ 0xE81)));
      throw null;
    } else {
      this.account = account;
      if (label == null) {
        Validator.validate(SystemUtil.decodeString("",
            (short) (SeedGenerator.getIntValue() ^ 0x1BE4)));
        throw null;
      } else {
        this.label = label;
      }
    }
  }

  /**
   * Branches on the selector's remainder. Any remainder without a case returns null.
   */
  private Object dispatchValue(int selector, Object... args) {
    int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
    boolean matches = true;
    switch (index) {
      case 1:
        return this.label;
      case 2:
        return this.account;
      // Identity returns true at once. Otherwise args[0] must be a Descriptor5 whose getAccount
      // and getLabel equal these fields under this object's equals. A null or foreign argument
      // therefore gives false.
      case 636:
        if (args[0] == this) {
          return true;
        } else {
          if (args[0] instanceof Descriptor5) {
            Descriptor5 other = (Descriptor5) args[0];
            if (!this.account.equals(other.getAccount()) || !this.label.equals(other.getLabel())) {
              matches = false;
            }
          } else {
            matches = false;
          }

          return matches;
        }
      case 1352:
        // Multiplication binds tighter than XOR, so this is label hash XOR ((account hash XOR
        // 1000003) * 1000003) with int wrap-around. For example, account hash 0 and label hash 5
        // give a product that wraps to -721379959, and the result is -721379956.
        return this.label.hashCode() ^ (this.account.hashCode() ^ 1000003) * 1000003;
      // The text form is the built prefix, then the account, a built separator, the label, and a
      // closing piece from ReflectiveInvoker15.
      case 2562: {
        StringBuilder builder = new StringBuilder();
        short seed = (short) (SeedMixer.hashSeed() ^ 0x93F);
        // The prefix buffer holds up to 28 code points. Each one is mixed by CharDecoderE with the
        // seed and its position.
        int[] prefixChars = new int[28];
        CharCursor prefixCursor = new CharCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext()) {
          int ch = prefixCursor.nextChar();
          CodePointType type = CodePointType.of(ch);
          prefixChars[prefixCount] = CharDecoderE.combine(seed, prefixCount, type.width(ch), type);
          prefixCount++;
        }
        Appender.appendChars(prefixChars, 0, prefixCount, builder);
        builder.append(this.account);
        // Each separator code point is shifted by its index times step, XOR base, before
        // re-encoding. The buffer holds up to 12.
        short base = (short) (EntropySource.nextInt2() ^ 0xFFFFE0D5);
        short step = (short) (EntropySource.nextInt2() ^ 0xFFFFAA0F);
        int[] separatorChars = new int[12];
        CharCursor separatorCursor = new CharCursor("");
        int separatorCount = 0;
        while (separatorCursor.hasNext()) {
          int ch = separatorCursor.nextChar();
          CodePointType type = CodePointType.of(ch);
          separatorChars[separatorCount] = type.encode(type.width(ch) - (separatorCount * step ^ base));
          separatorCount++;
        }
        Appender.appendChars(separatorChars, 0, separatorCount, builder);
        return builder.append(this.label)
            .append(ReflectiveInvoker15.decodeText(" ", (short) (RandomGenerator.seedInt() ^ 0x2991)))
            .toString();
      }
      default:
        return null;
    }
  }

  @Override
  public boolean equals(Object other) { return (Boolean) this.dispatchValue(171500, other); }

  @Override
  public int hashCode() { return (Integer) this.dispatchValue(10040); }

  @Override
  public String toString() { return (String) this.dispatchValue(170530); }

  @Override
  public String getLabel() { return (String) this.dispatchValue(136113); }

  @Override
  public Metadata getAccount() { return (Metadata) this.dispatchValue(49234); }

  @Override
  public Object dispatch(int selector, Object... args) { return this.dispatchValue(selector, args); }
}
