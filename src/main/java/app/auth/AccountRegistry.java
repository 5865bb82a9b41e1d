/*
 * Abstract registry of accounts. Subclasses supply both a Content view and the underlying
 * KeyParams2 set, and isRegistered scans the Content view by username. The static create builds a
 * RegisteredAccountSet from a KeyParams2 set by converting each entry with toContent. Both routers
 * act only when the selector's remainder modulo a value from EntropySource.nextInt2() matches
 * their case, and return null otherwise.
 */
package app.auth;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.Registration;
import unnamed.Content;

public abstract class AccountRegistry implements Registration {
   private Object dispatch(int selector, Object... args) {
      if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 1532) {
         return null;
      } else {
         boolean notFound = false;
         String username = (String)args[0];
         Iterator iterator = this.registeredAccounts().iterator();

         boolean found;
         // found is reset to false on each pass and set to true on the first username match, which
         // ends the scan early. An exhausted iterator, including an empty set, gives false.
         while(true) {
            found = notFound;
            if (!iterator.hasNext()) {
               break;
            }

            if (((Content)iterator.next()).username().equals(username)) {
               found = true;
               break;
            }
         }

         return found;
      }
   }

   public static Object create(int selector, Object... args) {
      if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 4) {
         return null;
      } else {
         Set accounts = (Set)args[0];
         // LinkedHashSet keeps the Content entries in the source set's iteration order.
         // Conversions that compare equal collapse into one entry.
         Set<Content> contents = new LinkedHashSet<>(accounts.size());
         Iterator iterator = accounts.iterator();

         while(iterator.hasNext()) {
            contents.add(((KeyParams2)iterator.next()).toContent());
         }

         return new RegisteredAccountSet(contents, accounts);
      }
   }

   public static AccountRegistry fromAccounts(Set<KeyParams2> accounts) {
      return (AccountRegistry)create(269332, accounts);
   }

   @Override
   public boolean isRegistered(String username) {
      return (Boolean)this.dispatch(233212, username);
   }

   @Override
   public abstract Set registeredAccounts();

   public abstract Set<KeyParams2> internalAccounts();

   public Object dispatch2(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   // The names the UAF steps use for the registrations (KeyParams2) of an authenticator.

   public Set<KeyParams2> getKeyParams() {
      return internalAccounts();
   }

   public Set<KeyParams2> getUsers() {
      return internalAccounts();
   }

   public Set<KeyParams2> getParams() {
      return internalAccounts();
   }

   public Set<KeyParams2> getDescriptors() {
      return internalAccounts();
   }
}
