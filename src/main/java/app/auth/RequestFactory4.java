/*
 * Function object holding a client, a request config and a component factory. transform hands
 * these, together with the biometric support and DER command, to
 * AuthRequestHandler.processRegistrationStatic.
 */
package app.auth;

public final class RequestFactory4 implements TransformFunction {
   public final AuthRequestHandler client;
   public final AuthenticatorRequest config;
   public final ComponentFactory parser;

   public RequestFactory4(AuthRequestHandler client, AuthenticatorRequest config, ComponentFactory parser) {
      this.client = client;
      this.config = config;
      this.parser = parser;
   }

   /**
    * Only reduced selector 2843 does the work; any other value returns null, and transform passes
    * that null on.
    */
   private Object create(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      return selector != 2843 ? null : AuthRequestHandler.processRegistrationStatic(this.client, this.config, this.parser, (BiometricSupport)args[0], (DerNode)args[1]);
   }

   @Override
   public final AuthResult2 transform(BiometricSupport support, DerNode command) {
      return (AuthResult2)this.create(179499, support, command);
   }

   public Object invoke(int selector, Object... args) {
      return this.create(selector, args);
   }
}
