/*
 * Class with only a private constructor and no other members, so code outside it cannot create
 * instances.
 */
package app.auth;

public final class Utils
{
   private Utils() {
   }
}
