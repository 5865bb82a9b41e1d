/*
 * Holds one shared HelperProvider2, created when the class initializes; the private constructor
 * prevents instances.
 */
package app.auth;

final class DefaultsHolder2 {
   static final HelperProvider2 DEFAULT = new HelperProvider2();

   private DefaultsHolder2() {
   }
}
