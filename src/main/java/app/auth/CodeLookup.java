package app.auth;

import java.util.function.Function;

import unnamed.Config;

/**
 * Function that casts each input to String and passes it, with the held Config, to
 * FidoResponses.forStatusWithMessage, returning that response.
 */
public final class CodeLookup implements Function {

  public final Config code;

  public CodeLookup(Config code) {
    this.code = code;
  }

  @Override
  public final Object apply(Object obj) {
    return FidoResponses.forStatusWithMessage(this.code, (String) obj);
  }
}
