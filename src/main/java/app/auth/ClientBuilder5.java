/*
 * Builder that collects an Android Context and produces an AppComponent from it. Every public
 * method forwards a fixed selector to dispatchBuild, which reduces it modulo a runtime value
 * before switching. A Context has to be attached before build, and the setter branch returns this
 * so calls can be chained.
 */
package app.auth;

import android.content.Context;

import io.sentry.android.core.r0;

public final class ClientBuilder5 implements ContextFactory2 {
   private Context context;

   private ClientBuilder5() {
   }

   public ClientBuilder5(NoOpHolder marker) {
      this();
   }

   private Object dispatchBuild(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      switch (selector) {
         case 1:
            Context newContext = (Context)args[0];
            // Calling getClass() makes a null Context throw NullPointerException before the field
            // is assigned.
            newContext.getClass();
            this.context = newContext;
            return this;
         case 2821:
            // With no Context set, the Context class name and " must be set" are handed to r0.b
            // and build yields null instead of a component.
            if (this.context != null) {
               return new AppComponent(this.context);
            }

            r0.b(Context.class.getCanonicalName(), " must be set");
            return null;
         case 2849:
            return this.attachContext((Context)args[0]);
         case 2887:
            return this.baseProvider();
         case 2890:
            return this.attachContext((Context)args[0]);
         default:
            return null;
      }
   }

   @Override
   public OperationSource baseProvider() {
      return (OperationSource)this.dispatchBuild(141829);
   }

   public ClientBuilder5 attachContext(Context context) {
      return (ClientBuilder5)this.dispatchBuild(217201, context);
   }

   @Override
   public ContextConfigurable withContext(Context context) {
      return (ContextConfigurable)this.dispatchBuild(150545, context);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatchBuild(selector, args);
   }

   @Override
   public ComponentProvider4 build() {
      return (ComponentProvider4)this.dispatchBuild(167959);
   }

   @Override
   public ContextFactory2 withContext2(Context context) {
      return (ContextFactory2)this.dispatchBuild(14474, context);
   }
}
