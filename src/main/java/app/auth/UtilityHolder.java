/*
 * Final class with only a private constructor, so code outside it cannot instantiate it.
 */
package app.auth;

public final class UtilityHolder {
  private UtilityHolder() {}
}
