/*
 * Token that carries one char alongside the ttype given to Token.
 */
package unnamed;

public final class CharToken extends Token {

  public final char charValue;

  public CharToken(int ttype, char charValue) {
    super(ttype);
    this.charValue = charValue;
  }
}
