/*
 * An abstract JwtBearer whose static wrap hands the token to createWrapper. When the selector
 * remainder matches, createWrapper rejects a null token and wraps it in a JwtCredential; otherwise
 * wrap gets null.
 */
package app.auth;

import java.util.Objects;

import unnamed.Token;
import unnamed.TokenTypes;

public abstract class JwtSource implements TokenTypes.JwtBearer { @Override public abstract Token jwt();

 public static TokenTypes.JwtBearer wrap(Token token) { return (TokenTypes.JwtBearer) createWrapper(220098, token); }

 public static Object createWrapper(int selector, Object... args) {
  int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
  if (index != 2) {
   return null;
  } else {
   Token token = (Token) args[0];
   Objects.requireNonNull(token);
   return new JwtCredential(token);
  }
 }
}
