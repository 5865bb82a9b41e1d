/*
 * Holds a single SingletonSupplier3 created at class initialization; the private constructor
 * prevents instances.
 */
package app.auth;

final class InstanceHolder7 {
   static final SingletonSupplier3 instance = new SingletonSupplier3();

   private InstanceHolder7() {
   }
}
