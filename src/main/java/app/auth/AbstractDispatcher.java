/*
 * Abstract base with a selector-driven dispatch method and a hook that builds a
 * CallbackBuilderFactory from an SslClientConfigurer.
 */
package app.auth;

public abstract class AbstractDispatcher {
   public abstract Object dispatch(int selector, Object... args);

   public abstract CallbackBuilderFactory createResponse(SslClientConfigurer configurer);
}
