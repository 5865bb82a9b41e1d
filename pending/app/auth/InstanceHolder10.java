/*
 * Keeps one SharedProvider, built when this class is initialized, in a static field.
 */
package app.auth;

final class InstanceHolder10 {
   static final SharedProvider instance = new SharedProvider();

   private InstanceHolder10() {
   }
}
