/*
 * Holds one ServiceProvider6, created when this class is first initialised; the private
 * constructor blocks instances.
 */
package app.auth;

final class SettingsHolder {
   static final ServiceProvider6 instance = new ServiceProvider6();

   private SettingsHolder() {
   }
}
