/*
 * Adapts ProtectionStore.matchesUsername into a raw Predicate. It casts each tested object to
 * Session and checks it against one fixed username.
 */
package app.auth;

import java.util.function.Predicate;

/**
 * Selects sessions by username.
 */
public final class UsernamePredicate implements Predicate {

  @Override
  public final boolean test(Object o) {
    return ProtectionStore.matchesUsername(username, (Session) o);
  }

  public final String username;

  public UsernamePredicate(String username) {
    this.username = username;
  }
}
