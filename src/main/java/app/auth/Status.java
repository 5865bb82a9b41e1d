/*
 * An abstract failure type whose accessors subclasses supply; create builds a ServerError2 with a
 * description and server.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorApi;
import unnamed.RegistrationInput;

public abstract class Status implements ErrorApi.Failure {
  @Override
  public abstract String description();

  @Override
  public abstract Optional cause();

  @Override
  public abstract RegistrationInput server();

  /**
   * The cause passed here is always an empty Optional.
   */
  public static Status create(String desc, RegistrationInput server) {
    return new ServerError2(desc, OptionalEmpty.empty(), server);
  }
}
